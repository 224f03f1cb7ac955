package unnamed;

/** A partial rebind of a grid cell: 0 checkbox, 1 title visibility, 2 name and size. */
public final class GridPayload
{
    public final int type;

    public GridPayload(final int type) {
        this.type = type;
    }
}
