/*
 * Exposes its context and accepts a value to resume with.
 */
package unnamed;

public interface Resumable
{
    CoroutineCtx getContext();

    void resumeWith(Object value);
}
