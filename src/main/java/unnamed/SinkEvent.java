/*
 * Pairs an integer kind with an arbitrary data payload, both fixed at construction.
 */
package unnamed;

public final class SinkEvent
{
    public final int kind;
    public final Object data;

    public SinkEvent(final int kind, final Object data) {
        this.kind = kind;
        this.data = data;
    }
}
