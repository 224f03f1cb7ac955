package unnamed;

import java.util.Arrays;

/**
 * Goal row holding its variables in f[0..h), each with nine strengths in m compared from index 8
 * down. g is scratch space for sorting.
 */
public final class PriorityGoalRow extends ArrayRow
{
    public SolverVariable[] f;
    public SolverVariable[] g;
    public int h;
    public AppSettings i;
    
    public PriorityGoalRow(final ItemTask cache) {
        super(cache);
        this.f = new SolverVariable[128];
        this.g = new SolverVariable[128];
        this.i = new AppSettings(this);
    }
    
    /**
     * Appends variable as a goal and doubles f when full, with g sized to twice the new f. It then
     * flags the variable and registers this row with it.
     */
    public final void j(final SolverVariable variable) {
        final int needed = this.h + 1;
        final SolverVariable[] goals = this.f;
        if (needed > goals.length) {
            final SolverVariable[] grown = Arrays.copyOf(goals, goals.length * 2);
            this.f = grown;
            this.g = Arrays.copyOf(grown, grown.length * 2);
        }
        final SolverVariable[] current = this.f;
        final int count = this.h;
        current[count] = variable;
        if ((this.h = count + 1) > 1 && current[count].g > variable.g) {
            int index = 0;
            int copied = 0;
            int total;
            SolverVariable[] buffer;
            while (true) {
                total = this.h;
                buffer = this.g;
                if (copied >= total) {
                    break;
                }
                buffer[copied] = this.f[copied];
                copied++;
            }
            Arrays.sort(buffer, 0, total, new IndexComparator(4));
            for (; index < this.h; index++) {
                this.f[index] = this.g[index];
            }
        }
        variable.f = true;
        variable.a(this);
    }
    
    /**
     * Removes variable by shifting later goals left. Example: [a, b, c] minus b gives [a, c] with
     * h = 2. An absent variable changes nothing.
     */
    public final void k(final SolverVariable variable) {
        for (int index = 0; index < this.h; index++) {
            if (this.f[index] == variable) {
                int count;
                while (true) {
                    count = this.h;
                    if (index >= count - 1) {
                        break;
                    }
                    final SolverVariable[] goals = this.f;
                    final int next = index + 1;
                    goals[index] = goals[next];
                    index = next;
                }
                count--;
                this.h = count;
                variable.f = false;
                return;
            }
        }
    }
    
    @Override
    public final String toString() {
        // The shared accessor's value is overwritten with each goal in turn while printing.
        final AppSettings accessor = this.i;
        String string = " goal -> (" + this.b + ") : ";
        for (int index = 0; index < this.h; index++) {
            accessor.value = this.f[index];
            string = string + accessor + " ";
        }
        return string;
    }
    
    @Override
    public final boolean e() {
        // The row is empty once no goals remain.
        return this.h == 0;
    }
    
    @Override
    public final SolverVariable d(final boolean[] avoid) {
        int best = -1;
        candidates: for (int index = 0; index < this.h; index++) {
            final SolverVariable[] goals = this.f;
            final SolverVariable variable = goals[index];
            // Variables flagged in avoid by their g index are never picked, and null is returned
            // when nothing qualifies.
            if (!avoid[variable.g]) {
                final AppSettings accessor = this.i;
                accessor.value = variable;
                int strength = 8;
                if (best == -1) {
                    // Candidate must have a negative leading strength to become the first pick
                    while (true) {
                        if (strength < 0) {
                            continue candidates;
                        }
                        final float value = ((SolverVariable) accessor.value).m[strength];
                        if (value > 0.0F) {
                            continue candidates;
                        }
                        if (value < 0.0F) {
                            break;
                        }
                        strength--;
                    }
                } else {
                    // Candidate replaces the current pick only if its leading differing strength is smaller
                    final SolverVariable current = goals[best];
                    while (true) {
                        if (strength >= 0) {
                            final float currentValue = current.m[strength];
                            final float candidateValue = ((SolverVariable) accessor.value).m[strength];
                            if (candidateValue == currentValue) {
                                strength--;
                                continue;
                            }
                            if (candidateValue < currentValue) {
                                break;
                            }
                        }
                        continue candidates;
                    }
                }
                best = index;
            }
        }
        if (best == -1) {
            return null;
        }
        return this.f[best];
    }
    
    @Override
    public final void i(final LinearSystem system, final ArrayRow row, final boolean flag) {
        // A row without a pivot variable leaves this goal row unchanged.
        final SolverVariable pivot = row.a;
        if (pivot == null) {
            return;
        }
        final float[] strengths = pivot.m;
        final RowVariables variables = row.d;
        final int count = variables.d();
        for (int index = 0; index < count; index++) {
            final SolverVariable variable = variables.e(index);
            final float value = variables.f(index);
            final AppSettings accessor = this.i;
            accessor.value = variable;
            // Existing goals add the pivot's strengths scaled by the coefficient, and magnitudes
            // under 0.0001 snap to 0. Example: previous 1.0, pivot 2.0 and coefficient -0.5 give
            // 0. A goal left with all nine at 0 is removed.
            if (variable.f) {
                int cleared = 1;
                for (int strength = 0; strength < 9; strength++) {
                    final float[] target = ((SolverVariable) accessor.value).m;
                    final float previous = target[strength];
                    if (Math.abs(target[strength] = strengths[strength] * value + previous) < 0.0001F) {
                        ((SolverVariable) accessor.value).m[strength] = 0.0F;
                    }
                    else {
                        cleared = 0;
                    }
                }
                if (cleared != 0) {
                    ((PriorityGoalRow) accessor.owner).k((SolverVariable) accessor.value);
                }
            }
            else {
                // Variables not yet goals take the scaled pivot strengths outright and are then
                // added as goals.
                for (int strength = 0; strength < 9; strength++) {
                    final float source = strengths[strength];
                    if (source != 0.0F) {
                        float scaled = source * value;
                        if (Math.abs(scaled) < 0.0001F) {
                            scaled = 0.0F;
                        }
                        ((SolverVariable) accessor.value).m[strength] = scaled;
                    }
                    else {
                        ((SolverVariable) accessor.value).m[strength] = 0.0F;
                    }
                }
                this.j(variable);
            }
            final float constant = this.b;
            // The constant gains the pivot row's constant times the same coefficient.
            this.b = row.b * value + constant;
        }
        // The pivot itself is dropped from the goals afterwards.
        this.k(pivot);
    }
}
