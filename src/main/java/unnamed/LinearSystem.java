package unnamed;

/** Passed to a system row update; the goal row needs nothing from it. */
public final class LinearSystem {
}
