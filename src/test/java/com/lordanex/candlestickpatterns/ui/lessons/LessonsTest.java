/*
 * Robolectric tests of the lesson list for one category and of the screens opened from it. They
 * start the app, open the lessons tab and the card named candle_trading_card_1, then read rows
 * through Screens.find. The tests check row text in two languages, the learned flag stored in
 * CSPPREFS, the lesson URL loaded into the web view, the test entry's lesson type, and the offline
 * path that falls back to a downloaded picture or a toast.
 */
package com.lordanex.candlestickpatterns.ui.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import app.lessons.LessonUtils;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.Screens;
import com.lordanex.candlestickpatterns.ui.lessons.lesson.lessonView;
import com.lordanex.candlestickpatterns.ui.tests.test.Test;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import lessons.LessonType;
import androidx.navigation.Navigation;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * Opens the category behind candle_trading_card_1 from the lessons tab. Each tap settles
     * before the next.
     */
    static MainActivity openBullish() {
        MainActivity a = Screens.start();
        Screens.tap(a, "lesson_nav");
        Screens.tap(a, "candle_trading_card_1");
        return a;
    }

    static Object shown(MainActivity a) {
        return Navigation.findNavController(a).backQueue.peekLast().fragment;
    }

    /**
     * Collects visible lesson rows by increasing index until find returns null. A row gets "|time"
     * only when its read-time view is visible, so the test entry shows a bare name.
     */
    static List<String> rows(MainActivity a) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; Screens.find(a, "lesson_item", i) != null; i++) {
            ViewGroup row = (ViewGroup) Screens.find(a, "lesson_item", i);
            TextView time = row.findViewById(R.id.lesson_read_time);
            rows.add(((TextView) row.findViewById(R.id.lesson_name)).getText() + (time.getVisibility() == View.VISIBLE ? "|" + time.getText() : ""));
        }
        return rows;
    }

    /**
     * Reads the learned flag that a lesson tap stores under its display name in CSPPREFS.
     */
    static boolean learned(Context c, String name) {
        return c.getSharedPreferences("CSPPREFS", 0).getBoolean(name, false);
    }

    @org.junit.Test
    public void listShowsCategoryLessonsAndTestInCurrentLanguage() {
        MainActivity a = openBullish();
        // setLanguage changes state that later tests read, so the finally block puts English back
        // even if an assertion fails.
        try {
            assertEquals(List.of("Hammer|3 min", "Bullish Engulfing|4 min", "Bullish Patterns Test"), rows(a));
            LessonUtils.setLanguage(a, "Español");
            // The list is reopened after the language change so it is rebuilt with the new names.
            Screens.tap(a, "lesson_nav");
            Screens.tap(a, "candle_trading_card_1");
            assertEquals(List.of("Martillo|3 min", "Envolvente alcista|4 min", "Patrones alcistas Prueba"), rows(a));
        } finally {
            LessonUtils.setLanguage(a, "English");
        }
    }

    @org.junit.Test
    public void lessonClickMarksLearnedAndLoadsLessonUrl() {
        MainActivity a = openBullish();
        WeakReference<Context> ref = new WeakReference<>(a);
        // Nothing is learned on a fresh start, so the count begins at 0.
        assertEquals(0, LessonUtils.countLearnedLessons(ref));
        // Tapping the first row opens lessonView and marks "Hammer" learned, which raises the
        // count to 1.
        Screens.tap(a, "lesson_item:0");
        assertTrue(shown(a) instanceof lessonView);
        assertTrue(learned(a, "Hammer"));
        assertEquals(1, LessonUtils.countLearnedLessons(ref));
        WebView web = (WebView) Screens.find(a, "lesson_content", 0);
        // The loaded URL carries the darkMode and Language query parameters of the current
        // settings.
        assertEquals("https://lessons.example/hammer?darkMode=false&Language=en", shadowOf(web).getLastLoadedUrl());
    }

    @org.junit.Test
    public void testEntryOpensTestScreen() {
        MainActivity a = openBullish();
        // The third row is the category test. It opens the Test screen with the Bullish_Patterns
        // type and is not marked learned.
        Screens.tap(a, "lesson_item:2");
        assertTrue(shown(a) instanceof Test);
        assertEquals(LessonType.Bullish_Patterns, ((Test) shown(a)).lessonType);
        assertFalse(learned(a, "Bullish Patterns Test"));
    }

    @org.junit.Test
    public void offlineShowsDownloadedPictureOrToast() throws Exception {
        MainActivity a = openBullish();
        // With no active network, nothing is loaded and the toast reports that offline content is
        // missing.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Screens.tap(a, "lesson_item:0");
        WebView web = (WebView) Screens.find(a, "lesson_content", 0);
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals("Offline content not available", ShadowToast.getTextOfLatestToast());

        // Once hammer.png exists in the external downloads folder, pressing reload loads that
        // file's URI instead.
        File picture = new File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "hammer.png");
        assertTrue(picture.createNewFile());
        a.findViewById(R.id.lesson_reload_button).performClick();
        assertEquals(Uri.fromFile(picture).toString(), shadowOf(web).getLastLoadedUrl());
    }
}
