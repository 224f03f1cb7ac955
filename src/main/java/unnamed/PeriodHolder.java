package unnamed;

/**
 * Stand-in for the scratch period the analytics tracker fills.
 */
public final class PeriodHolder extends Period {
}
