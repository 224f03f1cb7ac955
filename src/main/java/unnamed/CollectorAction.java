/*
 * Immutable holder of a single int kind.
 */
package unnamed;

/**
 * Stand-in for the analytics call that an EventCollector event stands for, chosen by kind.
 */
public final class CollectorAction {
    public final int kind;

    public CollectorAction(final int kind) {
        this.kind = kind;
    }
}
