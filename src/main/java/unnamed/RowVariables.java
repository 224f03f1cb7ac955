/*
 * Maps solver variables to float values in two parallel lists kept in insertion order; put updates
 * an existing entry in place or appends a new one.
 */
package unnamed;

import java.util.ArrayList;

public final class RowVariables {
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
    public final ArrayList<Float> values = new ArrayList<>();

    public final int getCurrentSize() {
        return this.variables.size();
    }

    public final SolverVariable getVariable(int index) {
        return this.variables.get(index);
    }

    public final float getVariableValue(int index) {
        return this.values.get(index);
    }

    public final void put(SolverVariable variable, float value) {
        // Linear search using equals, so each put takes time proportional to the number of
        // entries.
        int index = this.variables.indexOf(variable);
        if (index < 0) {
            this.variables.add(variable);
            this.values.add(value);
        } else {
            this.values.set(index, value);
        }
    }
}
