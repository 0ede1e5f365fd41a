/*
 * Completion listener that does nothing, for tasks whose result is not needed.
 */
package app.services;

import tasks.CompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoopCompleteListener implements CompleteListener {
    @Override // tasks.CompleteListener
    public final void onComplete(Task task) {
    }
}
