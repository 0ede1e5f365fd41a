// Stand-in for androidx AccessibilityViewCommand (here: move a side sheet to a state).
package commands;

import android.view.View;

public interface ViewCommand {
    boolean settleToState(View child);
}
