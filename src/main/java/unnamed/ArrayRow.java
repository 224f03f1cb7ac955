package unnamed;

public abstract class ArrayRow {
    public SolverVariable a;
    public float b;
    public final RowVariables d = new RowVariables();
    public final ItemTask cache;

    public ArrayRow(ItemTask cache) {
        this.cache = cache;
    }

    public abstract boolean e();

    public abstract SolverVariable d(boolean[] avoid);

    public abstract void i(LinearSystem system, ArrayRow row, boolean flag);
}
