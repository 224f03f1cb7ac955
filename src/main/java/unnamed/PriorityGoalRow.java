/*
 * Keeps a solver's goal row as a list of goal variables, each with a nine-level strength vector,
 * plus a constant. addToGoal and removeGoal keep arrayGoals and numGoals in step and set each
 * variable's inGoal flag. getPivotCandidate scans the goals and picks the one whose strengths rank
 * lowest. updateFromRow substitutes a pivot row into the goal: it folds the pivot's strengths and
 * constant into the row's variables, then removes the pivot. accessor is shared scratch whose
 * value is pointed at the variable being worked on.
 */
package unnamed;

import java.util.Arrays;

/**
 * Goal row holding its variables in arrayGoals[0..numGoals), each with nine strengths in goalStrengthVector compared from index 8
 * down. g is scratch space for sorting.
 */
public final class PriorityGoalRow extends ArrayRow
{
    public SolverVariable[] arrayGoals;
    public SolverVariable[] sortArray;
    public int numGoals;
    /**
     * Reused holder. Its value is pointed at the current variable before that variable's strengths
     * are read or printed, so no new object is made per call.
     */
    public AppSettings accessor;
    
    public PriorityGoalRow(final ItemTask cache) {
        super(cache);
        // Both arrays start with room for 128 goals.
        this.arrayGoals = new SolverVariable[128];
        this.sortArray = new SolverVariable[128];
        this.accessor = new AppSettings(this);
    }
    
    public final void addToGoal(final SolverVariable variable) {
        final int needed = this.numGoals + 1;
        final SolverVariable[] goals = this.arrayGoals;
        // When the goal array is full, it doubles: adding a 129th goal grows it from 128 to 256
        // slots.
        if (needed > goals.length) {
            final SolverVariable[] grown = Arrays.copyOf(goals, goals.length * 2);
            this.arrayGoals = grown;
            this.sortArray = Arrays.copyOf(grown, grown.length * 2);
        }
        final SolverVariable[] current = this.arrayGoals;
        final int count = this.numGoals;
        current[count] = variable;
        if ((this.numGoals = count + 1) > 1 && current[count].id > variable.id) {
            int index = 0;
            int copied = 0;
            int total;
            SolverVariable[] buffer;
            while (true) {
                total = this.numGoals;
                buffer = this.sortArray;
                if (copied >= total) {
                    break;
                }
                buffer[copied] = this.arrayGoals[copied];
                copied++;
            }
            Arrays.sort(buffer, 0, total, new IndexComparator(4));
            for (; index < this.numGoals; index++) {
                this.arrayGoals[index] = this.sortArray[index];
            }
        }
        // Marks the variable as a goal and registers this row with it. updateFromRow relies on the
        // inGoal flag to tell existing goals from new ones.
        variable.inGoal = true;
        variable.addToRow(this);
    }
    
    public final void removeGoal(final SolverVariable variable) {
        // Finds the variable by identity, shifts each later entry one slot left to keep the order,
        // and lowers the count. Removing b from [a, b, c] leaves [a, c] with count 2. If the
        // variable is absent, the row is left unchanged.
        for (int index = 0; index < this.numGoals; index++) {
            if (this.arrayGoals[index] == variable) {
                int count;
                while (true) {
                    count = this.numGoals;
                    if (index >= count - 1) {
                        break;
                    }
                    final SolverVariable[] goals = this.arrayGoals;
                    final int next = index + 1;
                    goals[index] = goals[next];
                    index = next;
                }
                count--;
                this.numGoals = count;
                variable.inGoal = false;
                return;
            }
        }
    }
    
    @Override
    public final String toString() {
        final AppSettings accessor = this.accessor;
        // Prints the constant first, then each goal variable through accessor.
        String string = " goal -> (" + this.constantValue + ") : ";
        for (int index = 0; index < this.numGoals; index++) {
            accessor.value = this.arrayGoals[index];
            string = string + accessor + " ";
        }
        return string;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.numGoals == 0;
    }
    
    @Override
    public final SolverVariable getPivotCandidate(final boolean[] avoid) {
        // best is the index of the current pick, -1 until some candidate qualifies. Variables
        // flagged in avoid are never picked.
        int best = -1;
        candidates: for (int index = 0; index < this.numGoals; index++) {
            final SolverVariable[] goals = this.arrayGoals;
            final SolverVariable variable = goals[index];
            if (!avoid[variable.id]) {
                final AppSettings accessor = this.accessor;
                accessor.value = variable;
                int strength = 8;
                if (best == -1) {
                    // Candidate must have a negative leading strength to become the first pick
                    while (true) {
                        if (strength < 0) {
                            continue candidates;
                        }
                        // For a first pick, a positive leading value rejects the candidate and a
                        // negative one accepts it. A candidate whose nine values are all zero is
                        // also rejected.
                        final float value = ((SolverVariable) accessor.value).goalStrengthVector[strength];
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
                            final float currentValue = current.goalStrengthVector[strength];
                            final float candidateValue = ((SolverVariable) accessor.value).goalStrengthVector[strength];
                            if (candidateValue == currentValue) {
                                strength--;
                                continue;
                            }
                            // The candidate wins if it is smaller at the first level where the two
                            // differ. For example, current has -1 at index 8 and the candidate has
                            // -3, so the candidate wins. If all levels are equal, the current pick
                            // stays.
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
        // Returns null when no variable qualified.
        if (best == -1) {
            return null;
        }
        return this.arrayGoals[best];
    }
    
    @Override
    public final void updateFromRow(final LinearSystem system, final ArrayRow row, final boolean flag) {
        final SolverVariable pivot = row.variable;
        // A row with no pivot variable leaves the goal unchanged.
        if (pivot == null) {
            return;
        }
        final float[] strengths = pivot.goalStrengthVector;
        final RowVariables variables = row.variables;
        final int count = variables.getCurrentSize();
        for (int index = 0; index < count; index++) {
            final SolverVariable variable = variables.getVariable(index);
            final float value = variables.getVariableValue(index);
            final AppSettings accessor = this.accessor;
            accessor.value = variable;
            // An existing goal adds pivot strength times coefficient to each level, and results
            // within 0.0001 of zero snap to 0. For example, 0.5 plus 1 times -0.5 gives 0. If all
            // nine levels end at zero, the variable is removed through the accessor's owner row.
            if (variable.inGoal) {
                int cleared = 1;
                for (int strength = 0; strength < 9; strength++) {
                    final float[] target = ((SolverVariable) accessor.value).goalStrengthVector;
                    final float previous = target[strength];
                    if (Math.abs(target[strength] = strengths[strength] * value + previous) < 0.0001F) {
                        ((SolverVariable) accessor.value).goalStrengthVector[strength] = 0.0F;
                    }
                    else {
                        cleared = 0;
                    }
                }
                if (cleared != 0) {
                    ((PriorityGoalRow) accessor.owner).removeGoal((SolverVariable) accessor.value);
                }
            }
            else {
                // A variable not yet in the goal has its strengths overwritten with pivot strength
                // times coefficient, with tiny values snapped to 0, and is then added to the goal.
                for (int strength = 0; strength < 9; strength++) {
                    final float source = strengths[strength];
                    if (source != 0.0F) {
                        float scaled = source * value;
                        if (Math.abs(scaled) < 0.0001F) {
                            scaled = 0.0F;
                        }
                        ((SolverVariable) accessor.value).goalStrengthVector[strength] = scaled;
                    }
                    else {
                        ((SolverVariable) accessor.value).goalStrengthVector[strength] = 0.0F;
                    }
                }
                this.addToGoal(variable);
            }
            final float constant = this.constantValue;
            // The goal constant gains the row constant times this variable's coefficient, once for
            // each variable in the row.
            this.constantValue = row.constantValue * value + constant;
        }
        // Last, the pivot itself is removed from the goal, because its row has just been
        // substituted in.
        this.removeGoal(pivot);
    }
}
