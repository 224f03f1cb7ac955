/*
 * Subclasses supply the current timeline and period uid; the class adds nothing beyond these two
 * abstract getters.
 */
package unnamed;

/**
 * Stand-in for the player base: its timeline and the uid of the period it plays.
 */
public abstract class PlayerImpl implements PlayerHandle {
    public abstract Timeline getTimeline();

    public abstract Object getCurrentPeriodUid();
}
