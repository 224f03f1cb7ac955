/*
 * Collects every received SinkEvent in arrival order and keeps all of them.
 */
package unnamed;

public final class EventSink
{
    public final java.util.ArrayList<SinkEvent> events = new java.util.ArrayList<>();

    public void onEvent(final SinkEvent event) {
        this.events.add(event);
    }
}
