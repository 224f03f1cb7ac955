package unnamed;

import java.util.ArrayList;

public final class RowVariables {
    public final ArrayList<SolverVariable> a = new ArrayList<>();
    public final ArrayList<Float> b = new ArrayList<>();

    public final int d() {
        return this.a.size();
    }

    public final SolverVariable e(int index) {
        return this.a.get(index);
    }

    public final float f(int index) {
        return this.b.get(index);
    }

    public final void put(SolverVariable variable, float value) {
        int index = this.a.indexOf(variable);
        if (index < 0) {
            this.a.add(variable);
            this.b.add(value);
        } else {
            this.b.set(index, value);
        }
    }
}
