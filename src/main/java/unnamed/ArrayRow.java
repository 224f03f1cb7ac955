package unnamed;

/** Solver row: a is its pivot variable, b its constant, d its variables with coefficients. */
public abstract class ArrayRow {
    public SolverVariable a;
    public float b;
    public final i8 d = new i8();
    public final ItemTask cache;

    public ArrayRow(ItemTask cache) {
        this.cache = cache;
    }

    /** True when the row holds nothing. */
    public abstract boolean e();

    /** The variable to pivot on, skipping those flagged in avoid by id; null if none fits. */
    public abstract SolverVariable d(boolean[] avoid);

    /** Substitutes row's pivot definition into this row. */
    public abstract void i(LinearSystem system, ArrayRow row, boolean flag);
}
