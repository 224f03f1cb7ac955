package unnamed;

/** A progress view of a batch (ChangeListener 2). */
public final class BatchProgressFragment extends BaseFragment
{
    public ProgressDialogBinding binding;
}
