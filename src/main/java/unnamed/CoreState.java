/*
 * Empty final state class with no members.
 */
package unnamed;

public final class CoreState {
}
