/*
 * Runs on the UI thread after the last download: closes the progress dialog if it is still showing
 * and clears the keep-screen-on flag from the host activity's window.
 */
package app.offline;

import android.view.WindowManager;

import com.lordanex.candlestickpatterns.ui.settings.subPages.offline;

/** Ends a finished download: closes the dialog and lets the screen turn off again. */
public final class CompletionRunnable implements Runnable {
    public final offline screen;
    public final int kind;

    public CompletionRunnable(offline screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A dialog never created or already closed, or a fragment detached from its activity,
        // skips that step.
        if (screen.progressDialog != null && screen.progressDialog.isShowing()) {
            screen.progressDialog.dismiss();
        }
        if (screen.getActivity() != null) {
            screen.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
