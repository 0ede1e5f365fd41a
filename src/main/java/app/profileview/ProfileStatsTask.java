/*
 * Fills the profile screen's three pie charts and their label and value texts on the UI thread
 * from figures computed beforehand: learned against total lessons, coins out of five tests, and a
 * finished percentage. Each chart gets a done slice and a rest slice, and each text its color from
 * the profile's color state lists.
 */
package app.profileview;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.ui.profile.profile;

import org.eazegraph.lib.charts.PieChart;

import org.eazegraph.lib.models.PieModel;

/** Shows the profile figures on the UI thread: lessons learned, tests passed and total progress. */
public final class ProfileStatsTask implements Runnable {
    public final profile profile;
    public final double learnedLessons;
    public final double totalLessons;
    public final double coins;
    public final int percentFinished;

    public ProfileStatsTask(profile profile, double learnedLessons, double totalLessons, double coins, int percentFinished) {
        this.profile = profile;
        this.learnedLessons = learnedLessons;
        this.totalLessons = totalLessons;
        this.coins = coins;
        this.percentFinished = percentFinished;
    }

    @Override
    public void run() {
        profile p = profile;
        // The whole update is skipped when the first chart is null, for example when the view is
        // not bound; the other charts and texts are not checked.
        if (p.firstPieChart == null) {
            return;
        }
        fill(p.firstPieChart, p.colorSlice2, learnedLessons, p.colorSlice1, totalLessons - learnedLessons);
        // Coins are counted out of a fixed five; with 3 coins the slices are 3 and 2.
        fill(p.secondPieChart, p.colorSlice4, coins, p.colorSlice3, 5 - coins);
        fill(p.thirdPieChart, p.colorSlice7, percentFinished, p.colorSlice8, 100 - percentFinished);
        label(p.firstPieLabel, p.getString(R.string.profile_lessons), p.colorSlice5);
        label(p.secondPieLabel, p.getString(R.string.profile_tests), p.colorSlice5);
        label(p.thirdPieLabel, p.getString(R.string.profile_progress), p.colorSlice5);
        // The casts drop fractions, so 7.0 learned of 20.0 shows as 7/20.
        label(p.firstPieValue, (int) learnedLessons + "/" + (int) totalLessons, p.colorSlice6);
        label(p.secondPieValue, (int) coins + "/5", p.colorSlice6);
        label(p.thirdPieValue, percentFinished + "%", p.colorSlice6);
    }

    private static void fill(PieChart chart, ColorStateList doneColor, double done, ColorStateList restColor, double rest) {
        chart.O.clear();
        chart.a0 = 0;
        // Negative values become 0, so 6 coins, which gives a rest of -1, leaves an empty rest
        // slice rather than a negative one.
        chart.addPieSlice(new PieModel(doneColor.getDefaultColor(), (float) Math.max(done, 0)));
        chart.addPieSlice(new PieModel(restColor.getDefaultColor(), (float) Math.max(rest, 0)));
    }

    private static void label(TextView view, String text, ColorStateList color) {
        view.setText(text);
        view.setTextColor(color);
    }
}
