/*
 * Numbered solver variable with a nine-entry goal strength vector and the list of rows it appears
 * in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SolverVariable {
    public final int id;
    public boolean inGoal;
    public final float[] goalStrengthVector = new float[9];
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public SolverVariable(int id) {
        this.id = id;
    }

    public final void addToRow(ArrayRow row) {
        // A linear contains check keeps each row listed at most once.
        if (!this.rows.contains(row)) {
            this.rows.add(row);
        }
    }

    @Override
    public final String toString() {
        return "v" + this.id + Arrays.toString(this.goalStrengthVector);
    }
}
