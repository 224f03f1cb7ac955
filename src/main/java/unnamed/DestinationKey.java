/*
 * Immutable holder of a destination id.
 */
package unnamed;

public final class DestinationKey
{
    public final int id;

    public DestinationKey(final int a) {
        this.id = a;
    }
}
