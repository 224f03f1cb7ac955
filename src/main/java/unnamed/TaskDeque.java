/*
 * An ArrayDeque of DispatchedWork with no added behavior.
 */
package unnamed;

public final class TaskDeque extends java.util.ArrayDeque<DispatchedWork>
{
}
