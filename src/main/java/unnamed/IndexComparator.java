/*
 * Orders SolverVariable objects by ascending id, whatever kind it was built with.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments are cast to SolverVariable, so any other element type throws
        // ClassCastException.
        return ((SolverVariable) o1).id - ((SolverVariable) o2).id;
    }
}
