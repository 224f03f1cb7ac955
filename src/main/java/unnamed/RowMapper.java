/*
 * Pairs a FrozenList built from an item collection with an array of indices. Every value of n
 * takes the same path, and the index array is stored as given, so later changes to that array show
 * through here.
 */
package unnamed;

public final class RowMapper {
    public final FrozenList source;
    public final int[] indices;

    public RowMapper(ItemCollection items, int[] nArray, int n) {
        switch (n) {
            case 1: {
                this.source = FrozenList.copyOf(items);
                this.indices = nArray;
                return;
            }
            case 2: {
                this.source = FrozenList.copyOf(items);
                this.indices = nArray;
                return;
            }
            default: {
                this.source = FrozenList.copyOf(items);
                this.indices = nArray;
                return;
            }
        }
    }
}
