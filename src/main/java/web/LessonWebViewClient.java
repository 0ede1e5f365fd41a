/*
 * Tracks a lesson page load in a WebView. A page start clears the error flag and shows progress,
 * and a page finish hides progress. A main-frame error sets the flag so the reload button appears,
 * and the flag stays set until the next page start.
 */
package web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordanex.candlestickpatterns.ui.lessons.lesson.lessonView;

/** Kind 1: the lesson view's progress bar shows while a page loads, the reload button after an error. */
public final class LessonWebViewClient extends WebViewClient {
    public final Object owner;
    public final int kind;
    private boolean failed;

    public LessonWebViewClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private void show(boolean loading) {
        // Clients of other kinds still receive the callbacks but change no views.
        if (kind != 1) {
            return;
        }
        lessonView view = (lessonView) owner;
        if (view.progressBar != null) {
            view.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (view.reloadButton != null) {
            view.reloadButton.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        failed = false;
        show(true);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // If an error arrived first, failed stays true, so reload remains visible after the
        // finish.
        show(false);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // Errors for subresources such as images or scripts are ignored, so only a failed main
        // page shows reload.
        if (request.isForMainFrame()) {
            failed = true;
            show(false);
        }
    }
}
