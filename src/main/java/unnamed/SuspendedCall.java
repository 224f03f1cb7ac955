/*
 * Marker type for waiting calls that SharedFlowState hands back for resumption.
 */
package unnamed;

public interface SuspendedCall
{
}
