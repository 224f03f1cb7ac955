/*
 * Mutable builder for NavigationOptions. The pop-up id and both animations default to -1. build
 * fixes one flag to false and the last two values to -1.
 */
package unnamed;

public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public int enterAnim = -1;
    public int exitAnim = -1;
    public boolean inclusive;

    public final NavigationOptions build() {
        boolean launchSingleTop = this.launchSingleTop;
        return new NavigationOptions(launchSingleTop, this.restoreState, this.popUpToId, false, this.inclusive, this.enterAnim, this.exitAnim, -1, -1);
    }
}
