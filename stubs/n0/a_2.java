// Stand-in for androidx BackStackRecord (FragmentTransaction): replace/remove, then commit.
package n0;

import java.util.ArrayList;

public class a_2 {
    public final M_2 manager;
    public final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(M_2 manager) { this.manager = manager; }

    // replace(containerId, fragment, tag)
    public a_2 i(int containerId, v_2 fragment, String tag) {
        ops.add(new Object[]{1, fragment, containerId});
        return this;
    }

    // remove(fragment)
    public a_2 h(v_2 fragment) {
        ops.add(new Object[]{2, fragment, 0});
        return this;
    }

    // commit / commitAllowingStateLoss: runs with the manager's next pending pass
    public int d(boolean allowStateLoss) {
        manager.pending.add(this);
        manager.schedule();
        return 0;
    }
}
