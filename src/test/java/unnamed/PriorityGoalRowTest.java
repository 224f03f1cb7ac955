package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PriorityGoalRowTest {
    final PriorityGoalRow goals = new PriorityGoalRow(null);
    final SolverVariable[] v = {new SolverVariable(0), new SolverVariable(1), new SolverVariable(2), new SolverVariable(3)};

    @Test
    public void goalsAreKeptAsAddedAndCanBeRemoved() {
        goals.j(v[3]);
        goals.j(v[1]);
        goals.j(v[2]);
        assertEquals(3, goals.h);
        assertArrayEquals(new SolverVariable[] {v[3], v[1], v[2]}, java.util.Arrays.copyOf(goals.f, 3));
        assertTrue(v[2].f);
        assertTrue(v[2].rows.contains(goals));
        goals.k(v[2]);
        goals.k(v[0]);
        assertArrayEquals(new SolverVariable[] {v[3], v[1]}, java.util.Arrays.copyOf(goals.f, 2));
        assertFalse(v[2].f);
        goals.k(v[1]);
        goals.k(v[3]);
        assertTrue(goals.e());
        for (int id = 0; id < 129; id++) {
            goals.j(new SolverVariable(id));
        }
        assertEquals(256, goals.f.length);
        assertEquals(512, goals.g.length);
        assertEquals(128, goals.f[128].g);
    }

    @Test
    public void pivotCandidateNeedsNegativeLeadingStrengthAndSkipsFlagged() {
        v[1].m[7] = -1;
        v[2].m[8] = 1;
        v[3].m[7] = -2;
        for (SolverVariable variable : v) {
            goals.j(variable);
        }
        assertSame(v[3], goals.d(new boolean[4]));
        assertSame(v[1], goals.d(new boolean[] {false, false, false, true}));
        assertNull(goals.d(new boolean[] {false, true, false, true}));
    }

    @Test
    public void updateFromRowScalesGoalsAndDropsClearedOnesAndThePivot() {
        SolverVariable pivot = v[0];
        pivot.m[0] = 2;
        goals.j(pivot);
        v[1].m[0] = 1;
        v[1].m[1] = 0.00005F;
        goals.j(v[1]);
        goals.b = 1;
        PriorityGoalRow row = new PriorityGoalRow(null);
        row.b = 4;
        row.d.put(v[1], -0.5F);
        row.d.put(v[2], 2);
        goals.i(new LinearSystem(), row, false);
        assertEquals(2, goals.h);
        row.a = pivot;
        goals.i(new LinearSystem(), row, false);
        assertEquals(1, goals.h);
        assertSame(v[2], goals.f[0]);
        assertFalse(v[1].f);
        assertFalse(pivot.f);
        assertEquals(0, v[1].m[1], 0);
        assertEquals(4, v[2].m[0], 0);
        assertEquals(7, goals.b, 0);
        assertTrue(goals.toString().startsWith(" goal -> (7.0) : v2[4.0, 0.0"));
    }
}
