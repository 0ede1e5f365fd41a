// Stand-in for androidx OnBackPressedDispatcher: the last enabled callback handles back, else the fallback runs.
package backpress;

import java.util.ArrayList;

import app.quiz.task.TaskDispatcher;
import androidx.fragment.app.Fragment;

public class BackPressDispatcher {
    public final ArrayList<TaskDispatcher> callbacks = new ArrayList<>();
    public final Runnable fallback;

    public BackPressDispatcher(Runnable fallback) { this.fallback = fallback; }

    public CancellableTask addCallback(TaskDispatcher callback) {
        callbacks.add(callback);
        CancellableTask c = new CancellableTask() {
            @Override
            public void cancel() {
                callbacks.remove(callback);
                callback.listeners.remove(this);
            }
        };
        callback.listeners.add(c);
        return c;
    }

    // The callback is dropped when the owner (a fragment view lifecycle) is destroyed.
    public void addCallback(Fragment.ViewOwner owner, TaskDispatcher callback) {
        if (owner.destroyed) return;
        CancellableTask c = addCallback(callback);
        owner.onDestroy.add(c::cancel);
    }

    // onBackPressed
    public void b() {
        for (int k = callbacks.size() - 1; k >= 0; k--) {
            TaskDispatcher c = callbacks.get(k);
            if (c.sticky) {
                c.dispatch();
                return;
            }
        }
        if (fallback != null) fallback.run();
    }
}
