/*
 * Fragment holding a mutable progress binding field.
 */
package unnamed;

public final class CountProgressFragment extends BaseFragment
{
    public ProgressBinding binding;
}
