/*
 * Base output buffer holding a timestamp, a skip flag and an abstract release hook.
 */
package unnamed;

public abstract class BaseOutputBuffer {
    public long timeUs;
    public boolean skipped;

    public abstract void release();
}
