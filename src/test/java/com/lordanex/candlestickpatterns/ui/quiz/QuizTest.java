/*
 * Robolectric tests of the quiz screen reached through the settings tab. They find the shown
 * question among the shipped questions to pick a right or wrong button, then check the button
 * tints, the sound players, the reset before the next question, and leaving the screen while a
 * question is pending.
 */
package com.lordanex.candlestickpatterns.ui.quiz;

import static org.junit.Assert.*;

import android.widget.Button;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.Screens;
import androidx.fragment.app.Fragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prefs.AppPrefs;
import quizdata.Question;
import review.ReviewHelper;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * AppPrefs caches prefs in static fields. Clearing them makes each test read its own fresh
     * preferences.
     */
    @Before
    public void fresh() {
        AppPrefs.prefs = AppPrefs.preferences = null;
    }

    /**
     * Opens the study settings from the settings tab and returns the Quiz among the host manager's
     * added fragments. It fails if none is there.
     */
    static Quiz open(MainActivity a) {
        Screens.tap(a, "prefs_nav");
        Screens.tap(a, "study_settings");
        for (Fragment f : a.getHostManager().added) if (f instanceof Quiz) return (Quiz) f;
        throw new AssertionError("no quiz shown");
    }

    // The shown button whose text is (or is not) the shipped answer of the shown question.
    static Button button(MainActivity a, Quiz q, boolean right) throws Exception {
        String text = q.questionText.getText().toString();
        // Matches the shown question text against the shipped list, then returns the first button
        // whose text equality with the answer matches right. Text that is not shipped fails the
        // test.
        for (Object o : ReviewHelper.loadQuestions(a).questions) {
            Question question = (Question) o;
            if (!question.text.equals(text)) continue;
            for (Button b : q.answerButtons) if (b.getText().toString().equals(question.answer) == right) return b;
        }
        throw new AssertionError("not a shipped question: " + text);
    }

    /**
     * Reads a button's default background tint color, which the quiz uses to mark answers.
     */
    static int tint(Button b) {
        return b.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void rightAnswerIsMarkedWithItsSoundThenNextQuestionFollows() throws Exception {
        MainActivity a = Screens.start();
        Quiz q = open(a);
        Button b = button(a, q, true);
        b.performClick();
        // A right answer turns its button the correct color and starts the correct sound.
        assertEquals(a.getColor(R.color.answer_correct), tint(b));
        assertTrue(q.correctSound.isPlaying());
        Screens.settle();
        // After settling, every button is back to the default color. The following button call
        // fails unless a shipped question is shown again.
        for (Button x : q.answerButtons) assertEquals(a.getColor(R.color.answer_default), tint(x));
        button(a, q, true);
    }

    @Test
    public void soundSwitchSilencesQuizAndLeavingWithQuestionPendingIsSafe() throws Exception {
        MainActivity a = Screens.start();
        Screens.tap(a, "prefs_nav");
        Screens.tap(a, "quiz_settings");
        // Turning the sound switch off stores false under "quizPlaySound".
        Screens.tap(a, "sound_switch");
        assertFalse(a.getSharedPreferences("CSPPREFS", 0).getBoolean("quizPlaySound", true));
        Quiz q = open(a);
        Button b = button(a, q, false);
        b.performClick();
        // A wrong answer turns the button orange, and with sound off no wrong-answer player
        // exists.
        assertEquals(a.getColor(R.color.orange), tint(b));
        assertNull(q.wrongSound);
        // Leaving for home while the next question is still pending removes the quiz without
        // failing.
        Screens.tap(a, "home_nav");
        assertFalse(q.isAdded());
    }
}
