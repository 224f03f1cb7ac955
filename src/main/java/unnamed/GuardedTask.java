/*
 * Declares a Runnable subtype that adds no methods.
 */
package unnamed;

public interface GuardedTask extends Runnable
{
}
