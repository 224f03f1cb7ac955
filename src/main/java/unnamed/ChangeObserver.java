package unnamed;

/** Hears each new value of a ProgressData. */
public interface ChangeObserver
{
    void onChanged(Object o);
}
