// Stand-in for Play In-App Review's ReviewManager: requestReviewFlow completes on the main thread with a review info (no Play Store needed).
package reviewclient;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import review.ReviewDataImpl;
import com.google.android.gms.tasks.TaskImpl;

public final class ReviewClient {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public TaskImpl requestReviewFlow() {
        TaskImpl task = new TaskImpl();
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        handler.post(() -> task.setResult(new ReviewDataImpl(intent, false)));
        return task;
    }
}
