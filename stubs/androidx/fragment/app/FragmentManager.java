// Stand-in for androidx FragmentManager: adds/replaces/removes fragments in containers and moves them through their lifecycle.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.quiz.task.TaskDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.OnBackPressedDispatcher;

public class FragmentManager {
    static final int CREATED = 1, VIEW = 2, RESUMED = 7;

    private final AppCompatActivity host;
    public final Fragment parent;
    public final ArrayList<Fragment> added = new ArrayList<>();
    public final ArrayList<BackStackRecord> pending = new ArrayList<>();
    public Fragment primaryFragment;
    public TaskDispatcher mOnBackPressedCallback;
    public OnBackPressedDispatcher mOnBackPressedDispatcher;
    public int state;

    public FragmentManager(AppCompatActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        this.mOnBackPressedDispatcher = host == null ? null : host.getBackPressDispatcher();
        this.state = parent == null ? 0 : Math.max(0, Math.min(parent.mState, VIEW));
    }

    public AppCompatActivity activity() { return parent != null ? parent.host : host; }

    // findFragmentById: the last added fragment with that id or in that container
    public Fragment findFragmentById(int id) {
        for (int k = added.size() - 1; k >= 0; k--) {
            Fragment f = added.get(k);
            if (f.containerId == id) return f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findById(int id) { return (T) findFragmentById(id); }

    void schedule() { new Handler(Looper.getMainLooper()).post(() -> execPendingActions(true)); }

    // executePendingTransactions
    public boolean execPendingActions(boolean force) {
        // The argument is ignored; androidx uses it to allow running after state has been saved.
        boolean did = false;
        while (!pending.isEmpty()) {
            BackStackRecord t = pending.remove(0);
            for (Object[] op : t.ops) {
                Fragment f = (Fragment) op[1];
                if (f == null) continue;
                if ((Integer) op[0] == 1) {
                    for (Fragment old : new ArrayList<>(added)) if (old.containerId == (Integer) op[2]) remove(old);
                    add(f, (Integer) op[2]);
                } else {
                    remove(f);
                }
            }
            did = true;
        }
        return did;
    }

    // popBackStackImmediate: transactions are not kept on a back stack here
    public boolean popBackStackImmediate() { return execPendingActions(true); }

    public ViewGroup container(int id) {
        if (id == 0) return null;
        View root = parent != null ? parent.view : host.getWindow().peekDecorView();
        View v = root == null ? null : root.findViewById(id);
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    public void add(Fragment f, int containerId) {
        f.containerId = containerId;
        added.add(f);
        moveTo(f, state, null);
    }

    public void remove(Fragment f) {
        if (added.remove(f)) moveTo(f, -1, null);
        if (primaryFragment == f) primaryFragment = null;
    }

    // Moves one fragment up or down to target; the container may be given instead of looked up by id.
    public void moveTo(Fragment f, int target, ViewGroup given) {
        if (f.mState < 0 && target >= 0) {
            f.host = activity();
            f.manager = this;
            if (mOnBackPressedDispatcher == null) mOnBackPressedDispatcher = f.host.getBackPressDispatcher();
            for (PreAttachListener r : new ArrayList<>(f.mOnPreAttachedListeners)) r.onPreAttached();
            f.mOnPreAttachedListeners.clear();
            f.mState = 0;
            f.onAttach(f.host);
            f.mState = CREATED;
            // Saved state is never restored here: onCreate and onGetLayoutInflater always get
            // null.
            f.onCreate(null);
        }
        if (f.mState == CREATED && target >= VIEW) {
            ViewGroup c = given != null ? given : container(f.containerId);
            LayoutInflater inflater = f.onGetLayoutInflater(null);
            f.mLayoutInflater = inflater;
            f.viewLifecycleOwner = new Fragment.ViewOwner();
            View v = f.onCreateView(inflater, c);
            f.view = v;
            if (v != null && c != null && v.getParent() == null) c.addView(v);
            f.mState = VIEW;
            f.getChildFragmentManager().state = VIEW;
            if (v != null) f.onViewCreated(v);
            f.getChildFragmentManager().execPendingActions(true);
        }
        // Goes from view created straight to resumed, so there is no onStart or onStop as in
        // androidx.
        if (f.mState == VIEW && target >= RESUMED) {
            f.mState = RESUMED;
            f.onResume();
            f.getChildFragmentManager().dispatch(RESUMED);
        }
        if (f.mState == RESUMED && target < RESUMED) {
            f.getChildFragmentManager().dispatch(VIEW);
            f.onPause();
            f.mState = VIEW;
        }
        if (f.mState == VIEW && target < VIEW) {
            f.onDestroyView();
            FragmentManager ch = f.getChildFragmentManager();
            ch.execPendingActions(true);
            for (Fragment c : new ArrayList<>(ch.added)) ch.remove(c);
            ch.state = CREATED;
            if (f.viewLifecycleOwner != null) f.viewLifecycleOwner.destroy();
            if (f.view != null && f.view.getParent() instanceof ViewGroup) ((ViewGroup) f.view.getParent()).removeView(f.view);
            f.view = null;
            f.viewLifecycleOwner = null;
            f.mState = CREATED;
        }
        if (f.mState >= 0 && target < 0) {
            f.onDestroy();
            f.onDetach();
            f.mState = -1;
            f.host = null;
        }
    }

    public void dispatch(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(added)) moveTo(f, newState, null);
    }
}
