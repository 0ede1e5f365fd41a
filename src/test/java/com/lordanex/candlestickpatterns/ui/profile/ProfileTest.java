/*
 * Robolectric test of the profile screen's pie labels. CSPPREFS is seeded before the activity
 * starts, and the test checks the learned-lesson count, the passed-test count and their combined
 * floored percentage, then changes a result and taps refresh to see the labels recomputed.
 */
package com.lordanex.candlestickpatterns.ui.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static String text(Activity a, String id) {
        return ((TextView) Screens.find(a, id, 0)).getText().toString();
    }

    @Test
    public void percentageIsFlooredShareOfLessonsAndPassedTests() {
        // Prefs are written before start so the profile reads them on its first display.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CSPPREFS", 0);
        prefs.edit().putBoolean("What Is a Candlestick", true).putBoolean("Reading Candle Wicks", true)
                .putBoolean("Hammer", true).putString("hammer_result", "80").putString("doji_result", "40").commit();
        MainActivity a = Screens.start();
        assertEquals("3/10", text(a, "firstPieValue"));
        // "hammer_result" 80 counts as passed and "doji_result" 40 does not, giving 1 of 5.
        assertEquals("1/5", text(a, "secondPieValue"));
        assertEquals("26%", text(a, "thirdPieValue")); // (3 + 1) / (10 + 5) = 26.7 %
        prefs.edit().putString("doji_result", "50").commit();
        // Refresh rereads the prefs. Doji at 50 now passes, so the total is (3 + 2) / 15 = 33.3 %,
        // shown as 33%.
        Screens.tap(a, "refreshCharts");
        assertEquals("2/5", text(a, "secondPieValue"));
        assertEquals("33%", text(a, "thirdPieValue"));
    }
}
