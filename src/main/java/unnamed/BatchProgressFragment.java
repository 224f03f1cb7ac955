/*
 * Fragment holding a mutable progress dialog binding field.
 */
package unnamed;

public final class BatchProgressFragment extends BaseFragment
{
    public ProgressDialogBinding binding;
}
