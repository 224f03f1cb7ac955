/*
 * Maps the current state to the next one for StateStore.update.
 */
package unnamed;

public interface StateReducer
{
    Object apply(Object state);
}
