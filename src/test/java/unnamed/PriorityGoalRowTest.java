/*
 * Tests for PriorityGoalRow built with a null argument over four SolverVariables with ids 0 to 3.
 * JUnit creates a fresh instance per test, so each test starts with empty goals. They cover
 * insertion order and removal, array growth, pivot choice from goalStrengthVector under a flag
 * array indexed by id, and how updateFromRow folds a row into the goals.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PriorityGoalRowTest {
    final PriorityGoalRow goals = new PriorityGoalRow(null);
    final SolverVariable[] v = {new SolverVariable(0), new SolverVariable(1), new SolverVariable(2), new SolverVariable(3)};

    @Test
    public void goalsAreKeptAsAddedAndCanBeRemoved() {
        goals.addToGoal(v[3]);
        goals.addToGoal(v[1]);
        goals.addToGoal(v[2]);
        assertEquals(3, goals.numGoals);
        assertArrayEquals(new SolverVariable[] {v[3], v[1], v[2]}, java.util.Arrays.copyOf(goals.arrayGoals, 3));
        assertTrue(v[2].inGoal);
        assertTrue(v[2].rows.contains(goals));
        goals.removeGoal(v[2]);
        // v[0] was never added, so removing it is expected to change nothing.
        goals.removeGoal(v[0]);
        assertArrayEquals(new SolverVariable[] {v[3], v[1]}, java.util.Arrays.copyOf(goals.arrayGoals, 2));
        assertFalse(v[2].inGoal);
        goals.removeGoal(v[1]);
        goals.removeGoal(v[3]);
        assertTrue(goals.isEmpty());
        // After the row is emptied, 129 adds are expected to grow arrayGoals to 256 and sortArray
        // to 512, with id 128 at index 128.
        for (int id = 0; id < 129; id++) {
            goals.addToGoal(new SolverVariable(id));
        }
        assertEquals(256, goals.arrayGoals.length);
        assertEquals(512, goals.sortArray.length);
        assertEquals(128, goals.arrayGoals[128].id);
    }

    @Test
    public void pivotCandidateNeedsNegativeLeadingStrengthAndSkipsFlagged() {
        v[1].goalStrengthVector[7] = -1;
        v[2].goalStrengthVector[8] = 1;
        v[3].goalStrengthVector[7] = -2;
        for (SolverVariable variable : v) {
            goals.addToGoal(variable);
        }
        // With no flags, v[3] beats v[1] because both lead at index 7 and −2 is lower; v[2] leads
        // with +1 and so is passed over.
        assertSame(v[3], goals.getPivotCandidate(new boolean[4]));
        assertSame(v[1], goals.getPivotCandidate(new boolean[] {false, false, false, true}));
        // With v[1] and v[3] flagged, no variable with a negative leading entry remains.
        assertNull(goals.getPivotCandidate(new boolean[] {false, true, false, true}));
    }

    @Test
    public void updateFromRowScalesGoalsAndDropsClearedOnesAndThePivot() {
        SolverVariable pivot = v[0];
        pivot.goalStrengthVector[0] = 2;
        goals.addToGoal(pivot);
        v[1].goalStrengthVector[0] = 1;
        v[1].goalStrengthVector[1] = 0.00005F;
        goals.addToGoal(v[1]);
        goals.constantValue = 1;
        PriorityGoalRow row = new PriorityGoalRow(null);
        row.constantValue = 4;
        row.variables.put(v[1], -0.5F);
        row.variables.put(v[2], 2);
        goals.updateFromRow(new LinearSystem(), row, false);
        assertEquals(2, goals.numGoals);
        row.variable = pivot;
        goals.updateFromRow(new LinearSystem(), row, false);
        assertEquals(1, goals.numGoals);
        assertSame(v[2], goals.arrayGoals[0]);
        assertFalse(v[1].inGoal);
        assertFalse(pivot.inGoal);
        // v[1]'s 0.00005 entry is expected to be cleared to 0, and v[1] is expected to leave the
        // goals.
        assertEquals(0, v[1].goalStrengthVector[1], 0);
        // The expected 4 is the pivot's strength of 2 times v[2]'s row coefficient of 2.
        assertEquals(4, v[2].goalStrengthVector[0], 0);
        assertEquals(7, goals.constantValue, 0);
        assertTrue(goals.toString().startsWith(" goal -> (7.0) : v2[4.0, 0.0"));
    }
}
