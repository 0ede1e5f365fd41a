/*
 * Robolectric tests of the main activity's shell: the title toolbar, the five-item bottom
 * navigation bar, the back image, and fragment switching through the navigation controller.
 * Screens starts the activity, taps views by id name and settles the looper after each step. The
 * second test checks that destroying the activity changes what the billing client's c() reports.
 */
package com.lordanex.candlestickpatterns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import app.services.BillingManager;
import android.view.View;
import android.widget.Toolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordanex.candlestickpatterns.ui.lessons.categories.LessonCategories;
import com.lordanex.candlestickpatterns.ui.profile.profile;
import com.lordanex.candlestickpatterns.ui.simulator.Simulator;
import androidx.navigation.Navigation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Returns the fragment of the last back-stack entry of the activity's navigation controller,
     * which is the screen currently in front.
     */
    static Object shown(MainActivity a) {
        return Navigation.findNavController(a).backQueue.peekLast().fragment;
    }

    @Test
    public void shellShowsToolbarBarAndSwitchesScreens() {
        // Screens.start sets up the activity and settles it, so the first screen is already shown.
        MainActivity a = Screens.start();
        Toolbar toolbar = a.findViewById(R.id.title_toolbar);
        BottomNavigationView bar = a.findViewById(R.id.nav_view);
        View back = a.findViewById(R.id.title_img);
        assertEquals("Home", toolbar.getTitle().toString());
        Menu menu = bar.getMenu();
        // The bar must hold exactly these five items, in this order.
        int[] ids = {R.id.home_nav, R.id.color_nav, R.id.lesson_nav, R.id.practice_nav, R.id.prefs_nav};
        assertEquals(5, menu.size());
        for (int i = 0; i < 5; i++) assertEquals(ids[i], menu.getItem(i).getItemId());
        // The app opens on the profile screen, with the title "Home" and the back image hidden.
        assertTrue(shown(a) instanceof profile);
        assertEquals(View.GONE, back.getVisibility());

        Screens.tap(a, "lesson_nav");
        assertTrue(shown(a) instanceof LessonCategories);
        assertEquals(R.id.lesson_nav, bar.getSelectedItemId());
        // Going from lessons to practice shows the back image and the "Simulator" title.
        Screens.tap(a, "practice_nav");
        assertTrue(shown(a) instanceof Simulator);
        assertEquals(R.id.practice_nav, bar.getSelectedItemId());
        assertEquals("Simulator", toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, back.getVisibility());

        // The back image returns to the lessons screen, and the bar selection, title and back
        // image all follow.
        Screens.tap(a, "title_img");
        assertTrue(shown(a) instanceof LessonCategories);
        assertEquals(R.id.lesson_nav, bar.getSelectedItemId());
        assertEquals("Lessons", toolbar.getTitle().toString());
        assertEquals(View.GONE, back.getVisibility());
    }

    @Test
    public void destroyEndsTheBillingConnection() {
        // After setup and a settle, c() reports true. After destroy it reports false.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle();
        assertTrue(BillingManager.billingClient.c());
        controller.destroy();
        assertFalse(BillingManager.billingClient.c());
    }
}
