package unnamed;

/**
 * Immutable options for one navigation: single-top, state restore, the pop-up-to target with its
 * save-state and inclusive flags, and four animation resources.
 */
public final class NavigationOptions extends NavOptionsBase
{
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpToId;
    public final boolean popUpToSaveState;
    public final boolean popUpToInclusive;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    /**
     * Parameters follow field order. The four animation ints come after the navigation settings,
     * and swapping two ints compiles silently.
     */
    public NavigationOptions(final boolean singleTop, final boolean restoreState, final int popUpToId, final boolean popUpToSaveState, final boolean popUpToInclusive, final int enterAnim, final int exitAnim, final int popEnterAnim, final int popExitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToId = popUpToId;
        this.popUpToSaveState = popUpToSaveState;
        this.popUpToInclusive = popUpToInclusive;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }
}
