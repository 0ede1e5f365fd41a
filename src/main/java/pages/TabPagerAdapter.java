/*
 * Supplies the four More-screen pages to a ViewPager2 and, as a TabLayoutMediator strategy, the
 * matching tab labels. Labels are resolved once from string resources when the adapter is built.
 * The page count comes from the same TITLES array, so the array's order must match the
 * createFragment switch.
 */
package pages;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.ui.quiz.Quiz;
import com.lordanex.candlestickpatterns.ui.settings.subPages.SimulatorSettingsFragment;
import com.lordanex.candlestickpatterns.ui.settings.subPages.offline;
import com.lordanex.candlestickpatterns.ui.settings.subPages.quizSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** The More screen's pages: the quiz and the study settings side by side; it also names their tabs. */
public final class TabPagerAdapter extends FragmentStateAdapter implements TabLayoutMediator.TabConfigurationStrategy {
    private static final int[] TITLES = {R.string.title_quiz, R.string.quiz_settings, R.string.simulator_settings, R.string.offline_lessons};
    /**
     * Holds the resolved strings by position, filled in the constructor so that onConfigureTab
     * needs no context.
     */
    private final String[] titles = new String[TITLES.length];

    public TabPagerAdapter(AppCompatActivity activity) {
        super(activity);
        for (int i = 0; i < TITLES.length; i++) {
            titles[i] = activity.getString(TITLES[i]);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new Quiz();
            case 1:
                return new quizSettings();
            case 2:
                return new SimulatorSettingsFragment();
            // Position 3, the last of getItemCount's four, lands here, and so would any larger
            // position.
            default:
                return new offline();
        }
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The mediator supplies position, which stays below TITLES.length because getItemCount
        // bounds it.
        tab.setText(titles[position]);
    }
}
