package unnamed;

public final class cq1
{
    public static final cq1 a = new cq1();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
