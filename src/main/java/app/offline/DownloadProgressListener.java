/*
 * Success listener for one lesson picture download. All listeners of a batch share the done
 * counter array: each success increments it, posts a progress update and, when the count reaches
 * total, posts the completion runnable to the UI thread.
 */
package app.offline;

import android.app.Activity;
import android.util.Log;

import com.lordanex.candlestickpatterns.ui.settings.subPages.offline;

import java.io.File;

import com.google.android.gms.tasks.OnSuccessListener;

/** A lesson picture arrived: count it, show the progress and close the dialog after the last one. */
public final class DownloadProgressListener implements OnSuccessListener {
    public final offline screen;
    public final File file;
    public final int[] done;
    public final int total;

    public DownloadProgressListener(offline screen, File file, int[] done, int total) {
        this.screen = screen;
        this.file = file;
        this.done = done;
        this.total = total;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("offlineAccess", "Downloaded: " + file.getAbsolutePath());
        Activity activity = screen.getActivity();
        // A fragment no longer attached drops the success without counting it.
        if (activity == null) {
            return;
        }
        done[0]++;
        activity.runOnUiThread(new CountUpdateRunnable(screen, done, total, 0));
        // Equality means completion is posted only by the success whose increment makes done[0]
        // equal total; with total 3, the third success closes the dialog.
        if (done[0] == total) {
            activity.runOnUiThread(new CompletionRunnable(screen, 0));
        }
    }
}
