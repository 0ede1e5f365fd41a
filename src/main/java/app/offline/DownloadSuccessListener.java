/*
 * Failure listener for one lesson file download: logs the exception with the file name and, if the
 * fragment still has an activity, posts a TaskRunnable of kind 13 carrying that name to the UI
 * thread.
 */
package app.offline;

import android.app.Activity;
import android.util.Log;

import com.lordanex.candlestickpatterns.ui.settings.subPages.offline;

import com.google.android.gms.tasks.OnFailureListener;
import app.tasks.TaskRunnable;

/** Despite its name, the failure listener of one download: the screen reports the missing file. */
public final class DownloadSuccessListener implements OnFailureListener {
    public final offline screen;
    public final String fileName;

    public DownloadSuccessListener(offline screen, String fileName) {
        this.screen = screen;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("offlineAccess", "Failed to download " + fileName, e);
        Activity activity = screen.getActivity();
        if (activity != null) {
            // A failure leaves the shared done counter unchanged, so after any failure the count
            // never reaches total and DownloadProgressListener posts no completion.
            activity.runOnUiThread(new TaskRunnable(screen, 13, fileName));
        }
    }
}
