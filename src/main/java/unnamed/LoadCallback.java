package unnamed;

/** Told once whether the emoji font data could be loaded. */
public abstract class LoadCallback
{
    public abstract void onLoaded(Object data);

    public abstract void onFailed(Throwable error);
}
