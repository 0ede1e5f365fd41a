// Stand-in for androidx OnBackPressedDispatcher: the last enabled callback handles back, else the fallback runs.
package androidx.activity;

import java.util.ArrayList;

import app.quiz.task.TaskDispatcher;
import androidx.fragment.app.Fragment;

public class OnBackPressedDispatcher {
    public final ArrayList<TaskDispatcher> callbacks = new ArrayList<>();
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) { this.fallback = fallback; }

    public Cancellable addCallback(TaskDispatcher callback) {
        callbacks.add(callback);
        Cancellable c = new Cancellable() {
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
        Cancellable c = addCallback(callback);
        owner.onDestroy.add(c::cancel);
    }

    public void onBackPressed() {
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
