// Stand-in for NavigationUI's bar item listener under the name selection.NavigationSelectionListener.
package selection;

import navigation.NavigationController;

public class NavigationSelectionListener extends tasks.NavigationItemHandler {
    public NavigationSelectionListener(NavigationController controller, int kind) { super(controller, kind); }
}
