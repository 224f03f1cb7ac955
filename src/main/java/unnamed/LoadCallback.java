package unnamed;

/**
 * Receives the outcome of a load: the data on success, or the error.
 */
public abstract class LoadCallback
{
    public abstract void onLoaded(Object data);

    public abstract void onFailed(Throwable error);
}
