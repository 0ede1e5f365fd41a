/*
 * Leaves the test for the result screen, passing the score under "testScore". TestWorker posts it
 * to a main-looper Handler, so navigation runs on the main thread.
 */
package app.quiz.task;

import android.os.Bundle;

import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.ui.tests.test.Test;

import androidx.navigation.NavOptions;

public final class ScoreReporter implements Runnable {
    public final Test test;
    public final double baseScore;

    public ScoreReporter(Test test, double baseScore) {
        this.test = test;
        this.baseScore = baseScore;
    }

    @Override
    public void run() {
        try {
            Bundle bundle = new Bundle();
            // The cast truncates, so a score of 66.67 is passed as 66.
            bundle.putInt("testScore", (int) baseScore);
            // Pop the test destination (inclusive) while navigating to the result screen
            NavOptions option = new NavOptions(false, false, R.id.test, true, false, -1, -1, -1, -1);
            test.binding.navigate(R.id.viewPagerFragment, bundle, option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
