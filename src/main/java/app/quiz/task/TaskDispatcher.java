/*
 * Carries a back action and its target; dispatch picks the action from kind. Kind 0 calls
 * Test.navigateBack. Kind 1 flushes a FragmentManager's pending actions, then pops its back stack
 * or forwards to its OnBackPressedDispatcher. Any other kind pops the NavController's current
 * destination. The Test constructor sets sticky to true, and the payload-and-kind constructor sets
 * it to false.
 */
package app.quiz.task;

import com.lordanex.candlestickpatterns.ui.tests.test.Test;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.FragmentManager;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class TaskDispatcher {
    public final CopyOnWriteArrayList<androidx.activity.Cancellable> listeners = new CopyOnWriteArrayList();
    public int kind;
    public Object payload;
    public boolean sticky;
    public kotlin.jvm.functions.Function0 observer;

    public TaskDispatcher(Object payload, int kind) {
        this(false);
        this.kind = kind;
        this.payload = payload;
    }

    public TaskDispatcher(boolean sticky) {
        this.sticky = sticky;
    }

    public TaskDispatcher(Test test) {
        this(true);
        this.kind = 0;
        this.payload = test;
    }

    // Runs the back action that belongs to the payload selected by kind
    public void dispatch() {
        switch (kind) {
            case 0:
                Test.navigateBack((Test) payload);
                break;
            case 1:
                FragmentManager m = (FragmentManager) payload;
                // Pending transactions run first, so the pop or back press acts on the up-to-date
                // back stack.
                m.execPendingActions(true);
                // Branches on the sticky flag of m.mOnBackPressedCallback.
                if (m.mOnBackPressedCallback.sticky) {
                    m.popBackStackImmediate();
                } else {
                    m.mOnBackPressedDispatcher.onBackPressed();
                }
                break;
            default:
                NavController controller = (NavController) payload;
                // Nothing is popped when backQueue is empty.
                if (!controller.backQueue.isEmpty()) {
                    NavDestination destination = controller.getCurrentDestination();
                    // Throws NullPointerException if backQueue is not empty but there is no
                    // current destination. The inclusive flag removes the current destination
                    // itself, not only the entries above it.
                    Intrinsics.checkNotNull(destination);
                    // Acts on the destination returned by getCurrentDestination().
                    controller.popBackStack(destination.id, true);
                }
        }
    }
}
