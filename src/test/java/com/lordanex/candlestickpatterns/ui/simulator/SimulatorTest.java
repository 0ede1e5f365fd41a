/*
 * Checks the practice simulator through the running activity, reading its fragment fields for
 * chart data, buttons and sounds. Each test opens the simulator from the navigation bar and waits
 * for its first pattern to play. It then acts on the play, reset or next buttons, on the activity
 * lifecycle, or on the colour and sound settings, and checks what changed.
 */
package com.lordanex.candlestickpatterns.ui.simulator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import android.app.ActivityThread;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.Screens;
import java.util.ArrayList;
import java.util.List;
import androidx.navigation.Navigation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import patterns.CandlePattern;
import picker.AnswerClickListener;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SimulatorTest {
    @Before
    public void fresh() {
        // Drops cached preferences so each test starts from an empty store rather than a previous
        // test's settings.
        AppPrefs.prefs = AppPrefs.preferences = null;
    }

    // Opens the simulator and lets its first pattern play out (at most five candles, half a second each).
    static Simulator open(MainActivity a) {
        Screens.tap(a, "practice_nav");
        Screens.settle();
        // The simulator is taken as the fragment of the newest back-stack entry.
        return (Simulator) Navigation.findNavController(a).backQueue.peekLast().fragment;
    }

    static CandleDataSet set(Simulator s) {
        return (CandleDataSet) s.chart.getCandleData().getDataSetByIndex(0);
    }

    @Test
    public void guessPlaysEightCandlesThenNextLoadsANewPattern() {
        MainActivity a = Screens.start();
        Simulator s = open(a);
        List<CandleEntry> before = new ArrayList<>(set(s).mEntries);
        assertEquals(20, before.size());
        CandlePattern pattern = s.currentPattern;
        Screens.find(a, "playButton", 0).performClick();
        // A guess plays exactly one of the two sounds; which one depends on the pattern.
        assertTrue("one sound, up or down", s.upSound.isPlaying() != s.downSound.isPlaying());
        // The button whose colour turns neutral is the play button for kind 1 and the reset button
        // otherwise.
        assertEquals(Simulator.neutralColor, (pattern.kind == 1 ? s.playButton : s.resetButton).getBackgroundTintList());
        // Two settle calls let all eight new candles play out.
        Screens.settle();
        Screens.settle();
        List<CandleEntry> after = set(s).mEntries;
        assertEquals(20, after.size());
        // The window slides by eight: the old last candle moves to index 11 and eight new ones
        // follow with x one step apart, so if its x was 19 they run from 20 to 27.
        assertSame(before.get(19), after.get(11));
        for (int i = 12; i < 20; i++) assertEquals(before.get(19).getX() + i - 11, after.get(i).getX(), 0);
        assertEquals(View.VISIBLE, s.nextButton.getVisibility());
        assertEquals(List.of(Color.GRAY), set(s).mColors);

        // Next restores the up and down colours and the button listeners before a new pattern
        // loads.
        Screens.tap(a, "nextButton");
        assertEquals(View.GONE, s.nextButton.getVisibility());
        assertEquals(Simulator.upColor, s.playButton.getBackgroundTintList());
        assertEquals(Simulator.downColor, s.resetButton.getBackgroundTintList());
        Screens.settle();
        assertNotSame(pattern, s.currentPattern);
        assertTrue(s.playButton.hasOnClickListeners() && s.resetButton.hasOnClickListeners());
        assertEquals(20, set(s).mEntries.size());
    }

    @Test
    public void roundPausedMidwayEndsAfterResume() {
        MainActivity a = Screens.start();
        Simulator s = open(a);
        Screens.find(a, "playButton", 0).performClick();
        Instrumentation in = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        // Pausing mid-round and resuming must still let the round reach its end.
        in.callActivityOnPause(a);
        Screens.settle();
        in.callActivityOnResume(a);
        Screens.settle();
        Screens.settle();
        assertEquals(View.VISIBLE, s.nextButton.getVisibility());
    }

    @Test
    public void pickedColourAndSoundSwitchReachTheSimulator() {
        MainActivity a = Screens.start();
        Screens.tap(a, "color_nav");
        TextView title = (TextView) Screens.find(a, "colorPicker_heigth", 0);
        assertEquals(a.getString(R.string.bullish_candle_color), title.getText().toString());
        ((View) title.getParent()).performClick();
        // Picks the second entry of the colour list, which must then show on the thumbnail and
        // become the simulator's rising-candle colour.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Screens.settle();
        int picked = AnswerClickListener.COLORS[1];
        assertEquals(picked, ((ImageView) Screens.find(a, "color_thumb", 0)).getImageTintList().getDefaultColor());
        // Turning the switch off stores false, and the simulator then creates no up sound.
        Screens.tap(a, "simulator_sound_switch");
        assertFalse(a.getSharedPreferences("CSPPREFS", 0).getBoolean("simuPlaySound", true));

        Simulator s = open(a);
        assertEquals(picked, set(s).mIncreasingColor);
        assertNull(s.upSound);
    }
}
