package com.lordanex.candlestickpatterns.ui.simulator;

import a2.b_2;
import a2.c_2;
import a2.d_2;
import a2.e_2;
import a2.f_2;

import Z1.h_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import arrays.MarketDataProvider;
import arrays.PriceBuffer;
import arrays.PriceCursor;
import arrays.PriceSeries;

import app.bridge.MultiProxy;

import builders.TrendPatternBuilderV2;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.lordanex.candlestickpatterns.R;

import defaults.CandleDefaults;

import generators.RandomWalk;

import i2.g_2;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import listeners.ViewClickListener;

import androidx.fragment.app.Fragment;

import patterns.CandlePattern;
import patterns.SharedRandom;

import app.simulator.ui.SimulatorClickListener;
import app.simulator.ui.SimulatorTimer;

import prefs.AppPrefs;

import app.dispatch.TaskRunnable;

import utils.TimeUtils;

/**
 * Simulator screen: a chart seeded with 20 generated candles, then extended one candle at a time
 * by playing a pattern's steps.
 */
public class Simulator extends Fragment {

    /**
     * These are static and reassigned in every w, so all instances share the values from the most
     * recent one.
     */
    public static ColorStateList upColor, downColor, neutralColor;
    public static final Random random = new Random();
    public boolean playSound = true;
    public MediaPlayer upSound, downSound;

    public CountDownTimer timer;

    public CandlePattern currentPattern;

    public Button resetButton, playButton, nextButton;
    public CandleStickChart chart;
    public WeakReference<Context> contextRef;

    @Override
    public final void v(Context c) {
        super.v(c);
        // Held weakly, so every get() can return null and callers must check.
        contextRef = new WeakReference<>(c);
    }

    @Override
    public final void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
        upColor = ColorStateList.valueOf(getResources().getColor(R.color.green_dark, null));
        downColor = ColorStateList.valueOf(getResources().getColor(R.color.red_dark, null));
        neutralColor = ColorStateList.valueOf(Color.GRAY);
    }

    @Override
    public final View x(LayoutInflater i, ViewGroup c) {
        View v = i.inflate(R.layout.fragment_simulator, c, false);
        resetButton = v.findViewById(R.id.resetButton);
        playButton = v.findViewById(R.id.playButton);
        nextButton = v.findViewById(R.id.nextButton);
        chart = (CandleStickChart) v.findViewById(R.id.chart);

        playButton.setOnClickListener(new SimulatorClickListener(this, 2));
        resetButton.setOnClickListener(new SimulatorClickListener(this, 1));
        nextButton.setOnClickListener(new ViewClickListener(this, 9));

        // Preferences are created lazily; each read in this class repeats this check.
        if (AppPrefs.preferences == null) {
            AppPrefs.init(contextRef);
        }
        playSound = AppPrefs.preferences.getBoolean("simuPlaySound", true);
        return v;
    }

    @Override
    public final void I(View v) {
        // Sounds are only created when the preference is on, so both players may stay null.
        if (playSound) {
            upSound = MediaPlayer.create(getContext(), R.raw.up);
            downSound = MediaPlayer.create(getContext(), R.raw.down);
        }
        Context context = contextRef.get();
        // Without a context, chart styling is skipped, but data is still seeded below.
        if (context != null) {
            Resources resources = context.getResources();
            chart.getLegend().a = false;
            chart.getDescription().a = false;
            chart.setDrawBorders(true);
            WeakReference<Context> reference = new WeakReference<>(context);
            if (AppPrefs.preferences == null) {
                AppPrefs.init(reference);
            }
            chart.setBorderColor(AppPrefs.preferences.getInt("ChartBorderColor", Color.LTGRAY));
            Z1.a_2 axisLeft = chart.getAxisLeft();
            h_2 axisRight = chart.getAxisRight();
            axisLeft.q = false;
            axisLeft.s = false;
            axisRight.q = false;
            // Limit the zoom range relative to the chart size
            float minScale = chart.s0.z / 1000.0F;
            g_2 viewPortHandler = chart.N;
            viewPortHandler.e = minScale < 1.0F ? 1.0F : minScale;
            Matrix matrix = viewPortHandler.a;
            RectF contentRect = viewPortHandler.b;
            viewPortHandler.b(matrix, contentRect);
            float maxScale = chart.s0.z / 800.0F;
            viewPortHandler.f = maxScale == 0.0F ? Float.MAX_VALUE : maxScale;
            viewPortHandler.b(matrix, contentRect);
            axisRight.e = resources.getColor(2131099707, context.getTheme());
            Z1.g_2 xAxis = chart.getXAxis();
            xAxis.q = false;
            xAxis.s = false;
            xAxis.p = true;
            xAxis.B = true;
            // Equal minimum and maximum pin the visible window to 20 candles, matching the seeded
            // count.
            chart.setVisibleXRangeMaximum(20.0F);
            chart.setVisibleXRangeMinimum(20.0F);
        }
        initializeChartData();
        new Thread(new TaskRunnable(this, 6)).start();
    }

    @Override
    public final void A() {
        mCalled = true;
    }

    /**
     * Seeds 20 candles. A random walk from 200 sets the trend, and each candle's direction and
     * shift follow the walk's step at that point.
     */
    private void initializeChartData() {
        Context context = getContext();
        d_2 latest = CandleDefaults.baseCandle;
        Random r = SharedRandom.random;
        ArrayList<f_2> final_one;
        {
            int totalCandles = 20;
            ArrayList<f_2> yVals1 = new ArrayList<>();
            double val = 200; final long label = 1;
            RandomWalk rw = new RandomWalk();
            // Data Steps for totalCandles
            rw.value = val;
            MultiProxy factory = PriceSeries.factory;
            long[] shape = {label, totalCandles};
            MarketDataProvider provider = (MarketDataProvider) factory.target;
            // count is 1 * 20 = 20. Counts above the provider's large threshold use the large
            // allocation path.
            long count = TimeUtils.product(shape);
            AppPrefs allocator = provider.allocator;
            PriceBuffer buffer;
            if (count > provider.limits.largeThreshold) {
                buffer = allocator.allocateLarge(count);
            } else {
                buffer = allocator.allocateSmall(count);
            }
            PriceSeries series = new PriceSeries(buffer, label);
            for (int i = 0; i < totalCandles; i++) {
                series.buffer.set(i * series.stride, rw.advance(rw.nextDelta()));
            }
            // End Data
            rw.value = val = 200;
            for (int i = 0; i < totalCandles; i++) {
                PriceCursor cursor = new PriceCursor(series.buffer, 0, series.size * series.stride, series.stride);
                // Point i takes walk value i - 1, giving 200, w0, w1 ... w18; the last walk value
                // is unused.
                val = (i == 0) ? val : cursor.get(i - 1);
                final float _val = Double.valueOf(val).floatValue();
                final float h = i;
                yVals1.add(new f_2(h, _val));
            }
            final_one = yVals1;
        }
        c_2 set;
        {
            ArrayList<d_2> values = new ArrayList<>();
            // Seed candle at x = 0 with zero body, a shift of 100 to 150 and wicks of 50 to 70 on
            // each side.
            TrendPatternBuilderV2 fixedTarget = new TrendPatternBuilderV2(latest, 1, 3);
            fixedTarget.minBody = 0f;
            fixedTarget.maxBody = 0f;
            fixedTarget.minShift = 100f;
            fixedTarget.maxShift = 150f;
            fixedTarget.minHighWick = 50f;
            fixedTarget.maxHighWick = 70f;
            fixedTarget.minLowWick = 50f;
            fixedTarget.maxLowWick = 70f;
            fixedTarget.xValue = 0f;
            final d_2 t = fixedTarget.generate();

            // Basic pattern
            values.add(t);
            // Each candle is generated from the one before it, so the list order is significant.
            for (int i = 1; i < final_one.size(); i++) {
                final d_2 cm = values.get(values.size() - 1);
                TrendPatternBuilderV2 target = new TrendPatternBuilderV2(cm, 1, 3);

                // The body is capped by the previous candle's |C - B|, floored at 1. This keeps
                // the zero-body seed from forcing a zero range.
                float maxF = Math.abs(cm.C - cm.B);
                float max = (maxF < 1f) ? 1f : maxF;
                target.xValue = i;
                target.minBody = 0f;
                target.maxBody = max;
                target.minLowWick = 30f;
                target.maxLowWick = 100f;
                target.minHighWick = 30f;
                target.maxHighWick = 100f;
                // previousDirection is 1 when B > C, otherwise 2; equal values count as 2.
                if (cm.B > cm.C)
                    target.previousDirection = 1;
                else
                    target.previousDirection = 2;
                float trig = 5f;
                // trendDirection is 1 only when the walk rose; a flat step counts as 2.
                if (final_one.get(i).a() > final_one.get(i - 1).a())
                    target.trendDirection = 1;
                else
                    target.trendDirection = 2;
                float diff = Math.abs(final_one.get(i).a() - final_one.get(i - 1).a());
                // The shift is fixed, not ranged: a walk step of 3 gives exactly 15.
                target.maxShift = target.minShift = diff * trig;

                final d_2 _t = target.generate();
                values.add(_t);
            }
            set = new c_2();
            set.a = null;
            set.b = null;
            set.c = "DataSet";
            set.d = 1;
            set.e = true;
            set.g = 3;
            // Formatting steps, reset
            set.h = Float.NaN;
            set.i = Float.NaN;
            set.j = true;
            set.k = true;
            set.l = new i2.c_2(0);
            set.m = 17f;
            set.n = true;
            set.a = new ArrayList<>();
            set.b = new ArrayList<>();
            set.a.add(Color.rgb(140, 234, 255));
            set.b.add(Color.BLACK);
            set.c = "";
            set.p = -3.4028235E38F;
            set.q = Float.MAX_VALUE;
            set.r = -3.4028235E38F;
            set.s = Float.MAX_VALUE;
            set.o = values;
            set.a();
            // Formatting steps
            set.t = Color.rgb(255, 187, 115);
            set.u = true;
            set.v = true;

            set.w = 0.5f;
            set.w = i2.f_2.c(0.5F);
            set.x = 3.0f;
            set.y = true;
            set.z = 0.1F;
            set.A = Paint.Style.STROKE;
            set.B = Paint.Style.FILL;

            set.C = 1122868;
            set.D = 1122868;
            set.E = 1122868;
            set.F = 1122868;

            // Color Restore
            WeakReference<Context> reference = new WeakReference<>(context);
            if (AppPrefs.preferences == null) {
                AppPrefs.init(reference);
            }
            // Stored colors replace the placeholders above. Both styles then end as FILL,
            // overriding the STROKE set earlier.
            set.F = AppPrefs.preferences.getInt("ShadowColor", Color.GRAY);
            set.E = AppPrefs.getDecreasingColor(new WeakReference<>(context));
            set.D = AppPrefs.getIncreasingColor(new WeakReference<>(context));

            // Fix Default Styles
            set.B = Paint.Style.FILL;
            set.A = Paint.Style.FILL;
            set.C = Color.LTGRAY;
            set.j = false;

            e_2 cData = new b_2();
            // Bounds start inverted so adding the set widens them to its range.
            cData.a = -3.4028235E38F;
            cData.b = Float.MAX_VALUE;
            cData.c = -3.4028235E38F;
            cData.d = Float.MAX_VALUE;
            cData.e = -3.4028235E38F;
            cData.f = Float.MAX_VALUE;
            cData.g = -3.4028235E38F;
            cData.h = Float.MAX_VALUE;
            ArrayList dataSets = new ArrayList<>();
            cData.i = dataSets;
            cData.b(set);
            dataSets.add(set);

            dataSets.set(0, set);
            ((Y1.b_2) chart).setData(cData);
        }

    }

    /**
     * Does nothing when isAdded() is false. Play and reset are disconnected before the run and are not
     * restored here.
     */
    public final void playPattern(CandlePattern pattern) {
        if (!isAdded()) return;
        clearClickListeners();

        long interval = 500; // Time between candles in milliseconds
        d_2 lastCandle = lastCandle();
        ArrayList<d_2> c = new ArrayList<>();
        // Step 0 continues from the chart's last candle and each later step from the previous
        // generated one.
        for (int i = 0; i < pattern.steps.size(); i++)
            if (i == 0)
                c.add(((TrendPatternBuilderV2) pattern.steps.get(i)).generateFrom(lastCandle));
            else
                c.add(((TrendPatternBuilderV2) pattern.steps.get(i)).generateFrom(c.get(i - 1)));
        currentPattern = pattern;
        int[] currentCansle = {0};
        // Duration is 500 ms per candle, so 3 steps take 1500 ms. The one-element array lets the
        // timer advance a shared index.
        timer = new SimulatorTimer(this, interval * c.size(), currentCansle, c, 0).start();
    }

    /** Whether the candle animation may draw: attached, with its chart. */
    public final boolean isRunning() {
        return isAdded() && chart != null;
    }

    public final void clearClickListeners() {
        if (!isAdded()) return;
        if (playButton != null)
            playButton.setOnClickListener(null);
        if (resetButton != null) {
            resetButton.setOnClickListener(null);
        }
    }

    /**
     * Keeps the window length fixed: drop the oldest entry, append the new candle, refresh data
     * and chart. Errors are logged, not thrown.
     */
    public static void appendCandle(Simulator simulator, d_2 newCandle) {
        c_2 set;
        try {
            set = (c_2) ((b_2) simulator.chart.getData()).c(0);
        } catch (Exception e) {
            e.printStackTrace();return;
        }
        List values = set.o;
        try {
            // Drop the oldest candle so the visible window keeps its size
            if (values.size() > 0) {
                f_2 first = (f_2) set.o.get(0);
                if (first != null) {
                    boolean r = values.remove(first);
                    if (r) {
                        // Bounds are recomputed only when an entry was actually removed.
                        set.a();
                    }
                }
            }
            if (newCandle != null) {
                set.b(newCandle);
                values.add(newCandle);
            }
            ((b_2) simulator.chart.getData()).a();
            simulator.chart.d();
            simulator.chart.g(newCandle.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires data set 0 to hold at least one entry; an empty set throws.
     */
    public final d_2 lastCandle() {
        c_2 set = ((c_2) chart.getCandleData().c(0));
        f_2 last = (f_2) set.o.get(set.o.size() - 1);
        return (d_2) last;
    }

    @Override
    public final void z() {
        mCalled = true;
        resetButton = null;
        playButton = null;
        nextButton = null;
        if (chart != null) {
            chart.x = null;
            chart.T = false;
            chart.U = null;
            chart.I.x = null;
            chart.invalidate();
            chart.W.clear();
            // Reset or clear pooled fields
            try {
                Field h = f2.a_2.class.getDeclaredField("D");
                h.setAccessible(true);
                h.set(null, i2.e_2.a(2, new f2.a_2(null, 0F, null, null)));

                h = f2.c_2.class.getDeclaredField("H");
                h.setAccessible(true);
                h.set(null, i2.e_2.a(2, new f2.c_2()));

            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();}
        chart = null;
        }
        // Stop the timer
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public final void G() {
        // A timer that D() cancelled before its end plays on from the candle it reached.
        if (timer instanceof SimulatorTimer && !((SimulatorTimer) timer).finished) timer.start();
    }

    @Override
    public final void D() {
        // The timer is cancelled but kept; z or y clear the reference.
        mCalled = true;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void y() {
        mCalled = true;
        if (upSound != null) {
            upSound.release();
            upSound = null;
        }
        if (downSound != null) {
            downSound.release();
            downSound = null;
        }
        // Stop the timer
        if (timer != null) {
            timer.cancel();
            timer = null;
            if (chart != null) {
                chart.x = null;
                chart.T = false;
                chart.U = null;
                chart.I.x = null;
                chart.invalidate();
                chart = null;
            }
        }
    }
}
