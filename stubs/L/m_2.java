// Stand-in for a Material side-sheet runnable: kind 1 moves the sheet to the target state.
package L;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class m_2 implements Runnable {
    public final int state, kind;
    public final Object target;

    public m_2(int state, int kind, Object target) {
        this.state = state;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) ((SideSheetBehavior) target).r(state);
    }
}
