/*
 * Either owns a fresh ArrayDeque of Poolable events capped at 20, or wraps a given source, and
 * hands that same object to a TypedLoader in create.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class EventQueue implements ItemFactory {
    public final Object queue;

    public EventQueue() {
        this.queue = new ArrayDeque<Poolable>(20);
    }

    public void offer(Poolable event) {
        ArrayDeque events = (ArrayDeque) this.queue;
        // Offers made while 20 events are already queued return without adding.
        if (events.size() >= 20) {
            return; // The event has been discarded.
        }
        events.offer(event);
    }

    @Override
    public ItemLoader create(ItemRegistry ctxt) {
        return new TypedLoader(2, (LoaderSource) this.queue);
    }

    public EventQueue(Object source) {
        this.queue = source;
    }
}
