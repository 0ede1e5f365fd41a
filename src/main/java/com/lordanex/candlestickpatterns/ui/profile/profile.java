/*
 * Profile screen with three pie charts, each paired with a label and a value text. onAttach
 * resolves eight slice colors from the attaching context's theme, so they are ready before
 * onCreateView. onCreateView binds the charts and texts into public fields, attaches a refresh
 * listener and starts a background TaskRunnable. The listener and the runnable both receive this
 * fragment and the code 4.
 */
package com.lordanex.candlestickpatterns.ui.profile;

import listeners.ViewClickListener;

import app.dispatch.TaskRunnable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordanex.candlestickpatterns.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.fragment.app.Fragment;

import org.eazegraph.lib.charts.PieChart;

public class profile extends Fragment {
    public WeakReference contextRef;
    public PieChart firstPieChart;
    public PieChart secondPieChart;
    public PieChart thirdPieChart;
    public ColorStateList colorSlice1;
    public ColorStateList colorSlice2;
    public ColorStateList colorSlice3;
    public ColorStateList colorSlice4;
    public ColorStateList colorSlice5;
    public ColorStateList colorSlice6;
    public ColorStateList colorSlice7;
    public ColorStateList colorSlice8;
    public TextView firstPieLabel;
    public TextView secondPieLabel;
    public TextView thirdPieLabel;
    public TextView firstPieValue;
    public TextView secondPieValue;
    public TextView thirdPieValue;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference(context);

        // Colors are resolved with the attaching context's theme, so theme-dependent color
        // resources follow that context. getColor(int, Theme) needs API level 23 or later.
        Resources res = context.getResources();
        Resources.Theme th = context.getTheme();
        colorSlice1 = ColorStateList.valueOf(res.getColor(R.color.pearl, th));
        colorSlice2 = ColorStateList.valueOf(res.getColor(R.color.green, th));
        colorSlice3 = ColorStateList.valueOf(res.getColor(R.color.green2, th));
        colorSlice4 = ColorStateList.valueOf(res.getColor(R.color.teal700, th));
        colorSlice5 = ColorStateList.valueOf(res.getColor(R.color.purple500, th));
        colorSlice6 = ColorStateList.valueOf(res.getColor(R.color.purple200, th));
        colorSlice7 = ColorStateList.valueOf(res.getColor(R.color.turquoise, th));
        colorSlice8 = ColorStateList.valueOf(res.getColor(R.color.turquoise2, th));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_profile, container, false);
        // Each chart is bound together with its label and value text, so the three groups line up
        // as first, second and third.
        firstPieChart = root.findViewById(R.id.pieChart);
        firstPieLabel = root.findViewById(R.id.firstPieLabel);
        firstPieValue = root.findViewById(R.id.firstPieValue);

        secondPieChart = root.findViewById(R.id.secondPieChart);
        secondPieLabel = root.findViewById(R.id.secondPieLabel);
        secondPieValue = root.findViewById(R.id.secondPieValue);

        thirdPieChart = root.findViewById(R.id.thirdPieChart);
        thirdPieLabel = root.findViewById(R.id.thirdPieLabel);
        thirdPieValue = root.findViewById(R.id.thirdPieValue);


        // The refresh button's listener gets this fragment and code 4, the same code the initial
        // load task gets.
        root.findViewById(R.id.refreshCharts).setOnClickListener(new ViewClickListener(this, 4));
        // Chart data is loaded off the main thread so inflation is not blocked. Shutting down lets
        // the load finish and then ends the executor's thread.
        ExecutorService statsExecutor = Executors.newSingleThreadExecutor();
        statsExecutor.execute(new TaskRunnable(this, 4));
        statsExecutor.shutdown();

        return root;
    }//View creation execution
}//Profile screen Fragment class
