/*
 * Dispatches a click by mode to the screen object held in owner. Each mode casts owner to the type
 * it expects, so the pairing of owner and mode at construction decides what runs, and a mismatched
 * pair throws ClassCastException on click. Modes 4 and 9 hand work to a TaskRunnable on a new
 * thread; the other modes act directly on the calling thread.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.ui.lessons.lesson.lessonView;
import com.lordanex.candlestickpatterns.ui.profile.profile;
import com.lordanex.candlestickpatterns.ui.settings.subPages.offline;
import com.lordanex.candlestickpatterns.ui.settings.subPages.premium.getPro;
import com.lordanex.candlestickpatterns.ui.simulator.Simulator;

import app.bridge.MultiProxy;
import app.dispatch.TaskRunnable;
import connection.ConnectionListener;
import androidx.navigation.Navigation;

/**
 * Click actions by mode: 1 up from the toolbar, 2 reload a lesson, 4 recompute the profile, 5 open
 * Get Pro, 6 download offline lessons, 8 buy Pro, 9 next simulator pattern, 11 back from a result.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;

    public ViewClickListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Modes not listed here, such as 3, 7 or 10, fall to default and do nothing.
        switch (mode) {
            case 1:
                Navigation.findNavController((MainActivity) owner).navigateUp();
                return;
            case 2:
                ((lessonView) owner).loadContent();
                return;
            case 4:
                new Thread(new TaskRunnable(owner, 4)).start();
                return;
            case 5:
                // Finds the controller from the clicked view, so this mode never reads owner.
                Navigation.findNavController(view).navigate(R.id.navigation_getPro, null, null);
                return;
            case 6:
                ((offline) owner).downloadFiles();
                return;
            case 8:
                Activity activity = ((getPro) owner).getActivity();
                // getActivity returns null once the fragment is detached, and the product query is
                // then skipped.
                if (activity != null) {
                    ConnectionListener.queryProduct("lcp_pro_subscription", "subs", new MultiProxy(activity, 8));
                }
                return;
            case 9:
                Simulator simulator = (Simulator) owner;
                // Hides the next button and resets both tints on this thread before the background
                // task starts.
                simulator.nextButton.setVisibility(View.GONE);
                simulator.playButton.setBackgroundTintList(Simulator.upColor);
                simulator.resetButton.setBackgroundTintList(Simulator.downColor);
                new Thread(new TaskRunnable(simulator, 6)).start();
                return;
            case 11:
                // In this mode owner must itself be a View inside the navigation host.
                Navigation.findNavController((View) owner).navigateUp();
                return;
            default:
        }
    }
}
