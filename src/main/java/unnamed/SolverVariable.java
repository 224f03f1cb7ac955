package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SolverVariable {
    public final int g;
    public boolean f;
    public final float[] m = new float[9];
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public SolverVariable(int id) {
        this.g = id;
    }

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
