// Stand-in for androidx NavOptions: single-top, pop-up-to (inclusive) and animations.
package androidx.navigation;

public class NavOptions {
    public final boolean singleTop, restoreState, popUpToInclusive, popUpToSaveState;
    public final int popUpTo, enterAnim, exitAnim, popEnterAnim, popExitAnim;

    public NavOptions(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive, boolean popUpToSaveState,
               int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }
}
