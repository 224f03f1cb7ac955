package unnamed;

/** A callback told when it is switched on or off. */
public abstract class ToggleListener
{
    public abstract void onEnabledChanged(boolean enabled);
}
