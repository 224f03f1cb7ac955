package unnamed;

/** A screen that is left, locked, when its check fails (ChangeListener 5). */
public class SecureFragment extends BaseFragment
{
}
