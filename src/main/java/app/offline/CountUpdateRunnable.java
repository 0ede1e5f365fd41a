package app.offline;

import com.lordanex.candlestickpatterns.ui.settings.subPages.offline;

/** Shows the share of lesson pictures fetched so far in the download dialog. */
public final class CountUpdateRunnable implements Runnable {
    public final offline screen;
    public final int[] done;
    public final int total;
    public final int kind;

    public CountUpdateRunnable(offline screen, int[] done, int total, int kind) {
        this.screen = screen;
        this.done = done;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public void run() {
        screen.updateProgress(total == 0 ? 100 : done[0] * 100 / total);
    }
}
