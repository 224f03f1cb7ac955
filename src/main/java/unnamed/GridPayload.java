/*
 * Carries a single int type as a change payload; the grid click listeners send type 0.
 */
package unnamed;

public final class GridPayload
{
    public final int type;

    public GridPayload(final int type) {
        this.type = type;
    }
}
