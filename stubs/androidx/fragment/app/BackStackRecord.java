// Stand-in for androidx BackStackRecord (FragmentTransaction): replace/remove, then commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public final FragmentManager manager;
    public final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) { this.manager = manager; }

    // replace(containerId, fragment, tag)
    public BackStackRecord replace(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[]{1, fragment, containerId});
        return this;
    }

    // remove(fragment)
    public BackStackRecord remove(Fragment fragment) {
        ops.add(new Object[]{2, fragment, 0});
        return this;
    }

    // commit / commitAllowingStateLoss: runs with the manager's next pending pass
    public int commitInternal(boolean allowStateLoss) {
        manager.pending.add(this);
        manager.schedule();
        return 0;
    }
}
