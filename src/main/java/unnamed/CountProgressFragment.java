package unnamed;

/** A progress view of done against all (ChangeListener 0). */
public final class CountProgressFragment extends BaseFragment
{
    public ProgressBinding binding;
}
