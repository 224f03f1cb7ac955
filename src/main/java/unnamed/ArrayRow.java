/*
 * Base for a solver row holding a SolverVariable, a constant and a variable list. Subclasses
 * decide whether the row is empty, which pivot to choose and how to update from another row.
 */
package unnamed;

public abstract class ArrayRow {
    public SolverVariable variable;
    public float constantValue;
    public final RowVariables variables = new RowVariables();
    public final ItemTask cache;

    public ArrayRow(ItemTask cache) {
        this.cache = cache;
    }

    public abstract boolean isEmpty();

    public abstract SolverVariable getPivotCandidate(boolean[] avoid);

    public abstract void updateFromRow(LinearSystem system, ArrayRow row, boolean flag);
}
