package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Solver variable: g is its id, f marks it as a goal, m holds its nine strengths. */
public final class SolverVariable {
    public final int g;
    public boolean f;
    public final float[] m = new float[9];
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public SolverVariable(int id) {
        this.g = id;
    }

    /** Registers a row that uses this variable, once. */
    public final void a(ArrayRow row) {
        if (!this.rows.contains(row)) {
            this.rows.add(row);
        }
    }

    @Override
    public final String toString() {
        return "v" + this.g + Arrays.toString(this.m);
    }
}
