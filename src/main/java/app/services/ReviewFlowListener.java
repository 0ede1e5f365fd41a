/*
 * Completion listener for in-app review tasks and for intent forwarding. Kind 0 takes a
 * review-info task: on success it launches the review dialog activity from the activity held in
 * extra, and on failure it sends the error message to the crash reporter's log. Any other kind
 * treats receiver as an IntentReceiver and passes extra to it as an Intent.
 */
package app.services;

import tasks.CompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import tasks.TaskSource;

import crash.CrashCore;
import crash.LogTask;

import app.lessons.LessonUtils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.lang.ref.WeakReference;

import appcore.AppRegistry;
import components.CrashReporter;
import intents.IntentReceiver;
import review.ReviewData;
import review.ReviewDataImpl;
import review.ReviewResultReceiver;
import reviewclient.ReviewClient;

public final class ReviewFlowListener implements CompleteListener {
    /**
     * What receiver and extra hold depends on this value. For 0 they are a ReviewClient and a
     * WeakReference to an Activity; otherwise they are an IntentReceiver and an Intent.
     */
    public final int kind;
    public final Object receiver;
    public final Object extra;

    public ReviewFlowListener(Object receiver, int kind, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override // tasks.CompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                if (task.isSuccessful()) {
                    ReviewData reviewData = (ReviewData) task.getResult();
                    Activity activity = (Activity) ((WeakReference) this.extra).get();
                    ReviewClient reviewClient = (ReviewClient) this.receiver;
                    ReviewDataImpl reviewDataImpl = (ReviewDataImpl) reviewData;
                    // A no-op review result launches nothing. Only an already completed task with
                    // a null result is made, with a no-op listener attached.
                    if (reviewDataImpl.noOp) {
                        TaskImpl forResult = LessonUtils.forResult(null);
                        forResult.addListener(new NoopCompleteListener());
                        return;
                    }
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewDataImpl.confirmationIntent);
                    // Copies the activity's system UI visibility flags into the intent.
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskSource taskSource = new TaskSource();
                    // The result receiver gets the client's handler and the task source; the
                    // source's task gets a no-op listener below.
                    intent.putExtra("result_receiver", new ReviewResultReceiver(reviewClient.handler, taskSource));
                    activity.startActivity(intent);
                    TaskImpl pendingTask = taskSource.task;
                    pendingTask.addListener(new NoopCompleteListener());
                    return;
                }
                // Failure path: throws NullPointerException if the crash reporter component is not
                // registered.
                CrashReporter crashReporter = (CrashReporter) AppRegistry.getInstance().get(CrashReporter.class);
                if (crashReporter == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                String message = task.getException().getMessage();
                CrashCore core = crashReporter.core;
                // Elapsed time is milliseconds since the crash core's start time. For example, a
                // start of 1000 and a current time of 4500 gives 3500, which is passed with the
                // message to a log task on the common worker.
                long elapsed = System.currentTimeMillis() - core.startTime;
                core.workers.common.submit(new LogTask(core, elapsed, "[Custom] Review System error: " + message, 0));
                return;
            // Any kind but 0, for example 1, forwards extra to the receiver; a mismatched type
            // throws ClassCastException.
            default:
                ((IntentReceiver) this.receiver).onIntent((Intent) this.extra);
                return;
        }
    }
}
