package com.lordanex.candlestickpatterns.ui.simulator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a2.c_2;
import a2.d_2;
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
import navhelper.NavigationHelper;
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
        AppPrefs.prefs = AppPrefs.preferences = null;
    }

    // Opens the simulator and lets its first pattern play out (at most five candles, half a second each).
    static Simulator open(MainActivity a) {
        Screens.tap(a, "practice_nav");
        Screens.settle();
        return (Simulator) NavigationHelper.findNavController(a).backQueue.peekLast().fragment;
    }

    static c_2 set(Simulator s) {
        return (c_2) s.chart.getCandleData().c(0);
    }

    @Test
    public void guessPlaysEightCandlesThenNextLoadsANewPattern() {
        MainActivity a = Screens.start();
        Simulator s = open(a);
        List<d_2> before = new ArrayList<>(set(s).o);
        assertEquals(20, before.size());
        CandlePattern pattern = s.currentPattern;
        Screens.find(a, "playButton", 0).performClick();
        assertTrue("one sound, up or down", s.upSound.isPlaying() != s.downSound.isPlaying());
        assertEquals(Simulator.neutralColor, (pattern.kind == 1 ? s.playButton : s.resetButton).getBackgroundTintList());
        Screens.settle();
        Screens.settle();
        List<d_2> after = set(s).o;
        assertEquals(20, after.size());
        assertSame(before.get(19), after.get(11));
        for (int i = 12; i < 20; i++) assertEquals(before.get(19).getX() + i - 11, after.get(i).getX(), 0);
        assertEquals(View.VISIBLE, s.nextButton.getVisibility());
        assertEquals(List.of(Color.GRAY), set(s).a);

        Screens.tap(a, "nextButton");
        assertEquals(View.GONE, s.nextButton.getVisibility());
        assertEquals(Simulator.upColor, s.playButton.getBackgroundTintList());
        assertEquals(Simulator.downColor, s.resetButton.getBackgroundTintList());
        Screens.settle();
        assertNotSame(pattern, s.currentPattern);
        assertTrue(s.playButton.hasOnClickListeners() && s.resetButton.hasOnClickListeners());
        assertEquals(20, set(s).o.size());
    }

    @Test
    public void roundPausedMidwayEndsAfterResume() {
        MainActivity a = Screens.start();
        Simulator s = open(a);
        Screens.find(a, "playButton", 0).performClick();
        Instrumentation in = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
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
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Screens.settle();
        int picked = AnswerClickListener.COLORS[1];
        assertEquals(picked, ((ImageView) Screens.find(a, "color_thumb", 0)).getImageTintList().getDefaultColor());
        Screens.tap(a, "simulator_sound_switch");
        assertFalse(a.getSharedPreferences("CSPPREFS", 0).getBoolean("simuPlaySound", true));

        Simulator s = open(a);
        assertEquals(picked, set(s).D);
        assertNull(s.upSound);
    }
}
