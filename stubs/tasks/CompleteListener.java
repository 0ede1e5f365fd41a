// Stand-in for Play services Tasks' OnCompleteListener.
package tasks;

import com.google.android.gms.tasks.Task;

public interface CompleteListener {
    void onComplete(Task task);
}
