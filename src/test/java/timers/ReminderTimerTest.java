/*
 * Checks the timer that asks for an app review after the main activity starts. Each run starts the
 * activity, stores learned lessons and passed test results, and may stop this or another activity.
 * It then advances the main looper five minutes and reports whether the review dialog activity was
 * launched.
 */
package timers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import app.lessons.LessonUtils;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.Screens;
import java.lang.ref.WeakReference;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReminderTimerTest {
    // Progress is learned lessons plus passed tests over the 10 lessons plus 5: 6 is 40 %, 8 is 53 %.
    private static boolean reviewAsked(int lessons, int tests, boolean stopMain, boolean stopOther) throws Exception {
        MainActivity a = Screens.start();
        SharedPreferences.Editor e = a.getSharedPreferences("CSPPREFS", 0).edit();
        // A lesson counts as learned through a true flag under its name, taken in list order.
        for (int i = 0; i < lessons; i++) e.putBoolean(LessonUtils.getLessons("English", new WeakReference<>(a)).get(i).name, true);
        for (int i = 0; i < tests; i++) e.putString("test" + i + "_result", "80");
        // commit writes synchronously, so the stored progress is in place before the clock
        // advances.
        e.commit();
        if (stopMain) new Instrumentation().callActivityOnStop(a);
        if (stopOther) Robolectric.buildActivity(Activity.class).setup().stop();
        // Moves the main looper's clock five minutes ahead so the pending reminder fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Screens.settle();
        Intent started = shadowOf(a).getNextStartedActivity();
        // A review request shows up as a started dialog wrapper activity.
        return started != null && started.getComponent().getClassName().equals(PlayCoreDialogWrapperActivity.class.getName());
    }

    @Test
    public void reviewAskedFiveMinutesAfterStartFromHalfProgress() throws Exception {
        // 4 lessons and 2 tests fall short; 5 and 3 are enough.
        assertEquals(false, reviewAsked(4, 2, false, false));
        assertEquals(true, reviewAsked(5, 3, false, false));
        assertEquals("its stop cancels the reminder", false, reviewAsked(5, 3, true, false));
        assertEquals("another activity's stop does not", true, reviewAsked(5, 3, false, true));
        MainActivity first = Screens.start();
        assertEquals(true, reviewAsked(5, 3, false, false));
        // The earlier activity's reminder must not fire once a later one has started.
        assertEquals("a second start replaces the first one's reminder", null, shadowOf(first).getNextStartedActivity());
    }
}
