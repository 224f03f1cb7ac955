package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a snapshot of the player's period queue, playing period first.
 */
public final class PeriodIdList extends ArrayList {
}
