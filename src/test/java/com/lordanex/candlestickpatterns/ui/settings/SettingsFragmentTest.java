/*
 * Robolectric tests of the settings screen. The language spinner is stored in CSPPREFS, recreates
 * the activity and reaches lesson names, the stored choice survives a fresh start, and the system
 * locale is used on first start. The rows open their own screens, and the banner, pro flag and
 * remote-config custom button interact. Static state in AppPrefs, LessonUtils.languageId and the
 * remote config values is reset around each test, so the tests don't leak into each other.
 */
package com.lordanex.candlestickpatterns.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;
import android.widget.TextView;
import app.lessons.LessonUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.Screens;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prefs.AppPrefs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Before
    public void fresh() {
        AppPrefs.prefs = AppPrefs.preferences = null;
    }

    @After
    public void reset() {
        // languageId and the remote config values are static, so both return to their defaults
        // after every test.
        LessonUtils.languageId = 1;
        FirebaseRemoteConfig.getInstance().values.clear();
    }

    private static String text(Activity a, String id) {
        return ((TextView) Screens.find(a, id, 0)).getText().toString();
    }

    @Test
    public void languageChangeReachesLessonsAndSurvivesRestart() {
        MainActivity a = Screens.start();
        // Records activities created from now on. A language change recreates MainActivity, and
        // later taps must go to the new instance.
        List<Activity> created = new ArrayList<>();
        a.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity x, Bundle b) { created.add(x); }
            public void onActivityStarted(Activity x) {}
            public void onActivityResumed(Activity x) {}
            public void onActivityPaused(Activity x) {}
            public void onActivityStopped(Activity x) {}
            public void onActivitySaveInstanceState(Activity x, Bundle b) {}
            public void onActivityDestroyed(Activity x) {}
        });
        Screens.tap(a, "prefs_nav");
        Spinner spinner = (Spinner) Screens.find(a, "spinner_language", 0);
        assertEquals("English", spinner.getSelectedItem());
        assertTrue("the first, unchanged selection recreates nothing", created.isEmpty());
        // Choosing the second entry stores "Español" and recreates the activity, which becomes
        // created.get(0).
        spinner.setSelection(1);
        Screens.settle();
        assertEquals("Español", a.getSharedPreferences("CSPPREFS", 0).getString("Language", null));
        Activity b = created.get(0);
        Screens.tap(b, "lesson_nav");
        // The first card's first lesson name shows in Spanish in the recreated activity.
        Screens.tap(b, "candle_trading_card");
        assertEquals("Qué es una vela", text(b, "lesson_name"));

        LessonUtils.languageId = 1; // a new process starts on the default
        MainActivity c = Screens.start();
        // A fresh start restores languageId 2 from the stored choice, and both the spinner and the
        // lesson names follow it.
        assertEquals(2, LessonUtils.languageId);
        Screens.tap(c, "prefs_nav");
        assertEquals("Español", ((Spinner) Screens.find(c, "spinner_language", 0)).getSelectedItem());
        Screens.tap(c, "lesson_nav");
        Screens.tap(c, "candle_trading_card");
        assertEquals("Qué es una vela", text(c, "lesson_name"));
    }

    @Test
    public void firstStartTakesSystemLanguage() {
        // A French default locale leaves languageId at 1 and stores nothing. A Hindi default gives
        // 4 and stores its name.
        Locale.setDefault(new Locale("fr"));
        MainActivity a = Screens.start();
        assertEquals(1, LessonUtils.languageId);
        assertFalse(a.getSharedPreferences("CSPPREFS", 0).contains("Language"));
        Locale.setDefault(new Locale("hi"));
        a = Screens.start();
        assertEquals(4, LessonUtils.languageId);
        assertEquals("हिन्दी", a.getSharedPreferences("CSPPREFS", 0).getString("Language", null));
    }

    @Test
    public void rowsOpenTheirScreensAndBannerLoads() {
        MainActivity a = Screens.start();
        // Each pair is a settings row and a view its screen must show. The settings tab is
        // reopened before every row.
        String[][] rows = {{"quiz_settings", "sound_switch"}, {"simulator_settings", "simulator_sound_switch"},
                {"offline", "downloadbutton"}, {"pro_button", "subscription"}, {"study_settings", "tabLayout"}};
        for (String[] row : rows) {
            Screens.tap(a, "prefs_nav");
            Screens.tap(a, row[0]);
            assertNotNull(row[0], Screens.find(a, row[1], 0));
        }
        TabLayout tabs = (TabLayout) Screens.find(a, "tabLayout", 0);
        // The study settings screen has four tabs, from "Quiz" to "Offline lessons".
        assertEquals(4, tabs.getTabCount());
        assertEquals("Quiz", tabs.getTabAt(0).getText());
        assertEquals("Offline lessons", tabs.getTabAt(3).getText());
        Screens.tap(a, "prefs_nav");
        // A non-pro user's banner has a load request, and no custom button is shown.
        assertNotNull(((AdView) Screens.find(a, "rectangle_banner", 0)).request);
        assertNull(Screens.find(a, "custom_button", 0));
    }

    @Test
    public void proUserIsAdFreeAndCustomButtonReplacesBanner() {
        MainActivity a = Screens.start(); // the start's billing check clears ProSub, so it is stored after
        a.getSharedPreferences("CSPPREFS", 0).edit().putBoolean("ProSub", true).commit();
        Screens.tap(a, "prefs_nav");
        // With ProSub stored, the banner is never requested and the pro screen shows no
        // subscription view.
        assertNull(((AdView) Screens.find(a, "rectangle_banner", 0)).request);
        Screens.tap(a, "pro_button");
        assertNull(Screens.find(a, "subscription", 0));

        // New remote config values take effect when the settings screen is rebuilt. The custom
        // button then replaces the banner, and tapping it starts a VIEW intent for the configured
        // link.
        FirebaseRemoteConfig.getInstance().values.putAll(Map.of("showCustomButton", "true",
                "customButtonText", "Visit", "customButtonLink", "https://example.org/x"));
        Screens.tap(a, "home_nav");
        Screens.tap(a, "prefs_nav");
        assertNull(Screens.find(a, "rectangle_banner", 0));
        assertEquals("Visit", text(a, "custom_button"));
        Screens.tap(a, "custom_button");
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/x", intent.getDataString());
    }
}
