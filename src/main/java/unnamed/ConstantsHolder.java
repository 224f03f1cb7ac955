/*
 * Exposes the SharedDefaults singleton as a constant to every implementing type.
 */
package unnamed;

public interface ConstantsHolder
{
    public static final SharedDefaults instance = SharedDefaults.INSTANCE;
}
