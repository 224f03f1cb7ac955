package unnamed;

/**
 * Stand-in for a renderer's decoder counters; events lock it to see the renderer's last writes.
 */
public final class CounterSet {
}
