/*
 * Holds one shared instance, INSTANCE, with no state of its own.
 */
package unnamed;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
