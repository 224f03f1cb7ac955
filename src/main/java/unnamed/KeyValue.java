/*
 * Holds an immutable pair of a string and an object.
 */
package unnamed;

public final class KeyValue
{
    public final String first;
    public final Object second;

    public KeyValue(final String first, final Object second) {
        this.first = first;
        this.second = second;
    }
}
