package unnamed;

/** Base of the view models; the two flags mark work pending until a posted runnable clears them. */
public class ViewModelBase
{
    public boolean primaryPending;
    public boolean secondaryPending;
}
