package unnamed;

public final class qy0 extends oy0
{
    public static int m;
    public oy0 start;

    public qy0(final int id, final String label) {
        super(id, label, null);
    }
}
