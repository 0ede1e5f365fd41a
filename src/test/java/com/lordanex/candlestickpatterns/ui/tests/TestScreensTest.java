/*
 * Walks the lesson tests through the running activity. It opens a test from the lesson list,
 * answers questions by button text, moves with next and back, and submits, then checks the stored
 * result, its date and the finished-test screen. Answers come from the same lesson loader the
 * screen uses, so the expected options match whatever the lesson data holds. One test reaches the
 * result screen directly with a score argument, and another checks that both back and the up
 * button leave a test.
 */
package com.lordanex.candlestickpatterns.ui.tests;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.Screens;
import com.lordanex.candlestickpatterns.ui.lessons.list.LessonListItemFragment;
import com.lordanex.candlestickpatterns.ui.tests.test.Test;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import lessons.LessonLoader;
import lessons.LessonType;
import androidx.navigation.Navigation;
import org.eazegraph.lib.charts.PieChart;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import quizdata.Question;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {
    /**
     * Reaches the test through the lesson tab, a trading card and lesson item 2.
     */
    static MainActivity openTest() {
        MainActivity a = Screens.start();
        Screens.tap(a, "lesson_nav");
        Screens.tap(a, "candle_trading_card_1");
        Screens.tap(a, "lesson_item:2");
        return a;
    }

    static Object shown(MainActivity a) {
        return Navigation.findNavController(a).backQueue.peekLast().fragment;
    }

    static String text(MainActivity a, String id) {
        return ((TextView) Screens.find(a, id, 0)).getText().toString();
    }

    /**
     * Searches the four option buttons for one with exactly this text, and fails the test if none
     * matches.
     */
    static Button option(MainActivity a, String text) {
        for (int i = 0; i < 4; i++) {
            Button b = (Button) Screens.find(a, "option_" + i, 0);
            if (b.getText().toString().equals(text)) return b;
        }
        throw new AssertionError("no option " + text);
    }

    static void choose(MainActivity a, String text) {
        option(a, text).performClick();
        Screens.settle();
    }

    /**
     * Works only when the view's background is a plain colour drawable; anything else throws a
     * ClassCastException.
     */
    static int colour(MainActivity a, String id) {
        return ((ColorDrawable) Screens.find(a, id, 0).getBackground()).getColor();
    }

    @org.junit.Test
    public void knownAnswersGiveScoreSavedKeysAndResult() throws Exception {
        MainActivity a = openTest();
        List<Question> q = LessonLoader.load(a, LessonType.Bullish_Patterns).questions;
        // Back on the first question leaves it at 1/4.
        Screens.tap(a, "back");
        assertEquals("1/4", text(a, "question"));
        // Answers go right, wrong, right and unanswered, so two of four are correct and the stored
        // result is "50.0".
        choose(a, q.get(0).answer);
        Screens.tap(a, "next");
        assertEquals("2/4", text(a, "question"));
        assertEquals(q.get(1).text, text(a, "question_title"));
        choose(a, q.get(1).wrongAnswer2);
        // The picked option carries the correct colour and the question's answer keeps the line
        // colour, and this still holds after going back.
        assertEquals(a.getColor(R.color.correct), option(a, q.get(1).wrongAnswer2).getBackgroundTintList().getDefaultColor());
        assertEquals(a.getColor(R.color.basic_line), option(a, q.get(1).answer).getBackgroundTintList().getDefaultColor());
        Screens.tap(a, "next");
        choose(a, q.get(2).answer);
        Screens.tap(a, "back");
        assertEquals("2/4", text(a, "question"));
        assertEquals(a.getColor(R.color.correct), option(a, q.get(1).wrongAnswer2).getBackgroundTintList().getDefaultColor());
        assertEquals(a.getColor(R.color.basic_line), option(a, q.get(1).answer).getBackgroundTintList().getDefaultColor());
        // Three taps from question 2 end on 4/4, so next on the last question stays there.
        for (int i = 0; i < 3; i++) Screens.tap(a, "next");
        assertEquals("4/4", text(a, "question"));
        Screens.tap(a, "submit");

        SharedPreferences p = a.getSharedPreferences("CSPPREFS", 0);
        assertEquals("50.0", p.getString("bullish_patterns_test_result", null));
        // The date key holds today's date as day/month/year in the default locale.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()),
                p.getString("Bullish Patterns Test_taken_at", null));
        assertTrue(shown(a) instanceof finishedTest);
        assertEquals("50%", text(a, "score"));
        assertEquals(a.getString(R.string.you_passed), text(a, "title"));
        assertEquals(a.getString(R.string.you_passed_message), text(a, "subtitle"));
        // A score of 50 counts as passed and uses the green colour.
        assertEquals(a.getColor(R.color.extra_green_selected), colour(a, "score_list"));
        PieChart chart = (PieChart) Screens.find(a, "chart", 0);
        assertEquals(100, chart.a0, 0);
        assertEquals(a.getColor(R.color.extra_green_selected), chart.O.get(0).color);
    }

    @org.junit.Test
    public void resultBelowFiftyFailsAndBackLeavesIt() {
        MainActivity a = Screens.start();
        Screens.tap(a, "lesson_nav");
        Bundle args = new Bundle();
        // 49 goes straight to the result fragment as its score argument; being one below the
        // passing 50, it shows the fail texts and colour.
        args.putInt("testScore", 49);
        Navigation.findNavController(a).navigate(R.id.viewPagerFragment, args, null);
        Screens.settle();
        assertEquals("49%", text(a, "score"));
        assertEquals(a.getString(R.string.you_failed), text(a, "title"));
        assertEquals(a.getString(R.string.you_failed_message), text(a, "subtitle"));
        assertEquals(a.getColor(R.color.btn_wrong), colour(a, "score_list"));
        Screens.tap(a, "back_button");
        assertFalse(shown(a) instanceof finishedTest);
    }

    @org.junit.Test
    public void backPressAndUpLeaveTheTest() {
        MainActivity a = openTest();
        // Both the system back press and the home menu item must return to the lesson list.
        a.onBackPressed();
        Screens.settle();
        assertTrue(shown(a) instanceof LessonListItemFragment);
        Screens.tap(a, "lesson_item:2");
        assertTrue(shown(a) instanceof Test);
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Screens.settle();
        assertTrue(shown(a) instanceof LessonListItemFragment);
    }
}
