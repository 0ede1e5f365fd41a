/*
 * Candlestick simulator screen. onCreateView binds the buttons and reads the sound preference.
 * onViewCreated styles the chart, fills it with a starting series from initializeChartData and
 * starts a background task. playPattern builds a pattern's candles, chaining each one from the
 * chart's last candle or from the one before it. It hands them to a SimulatorTimer. That timer is
 * cancelled on pause, restarted on resume if it has not finished, and dropped in onDestroyView or
 * onDestroy. Sound players are released in onDestroy.
 */
package com.lordanex.candlestickpatterns.ui.simulator;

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

import builders.TrendPatternBuilder;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ZoomJob;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lordanex.candlestickpatterns.R;

import defaults.CandleDefaults;

import generators.RandomWalk;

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

public class Simulator extends Fragment {

    /**
     * These color lists are static, so every instance shares them, and each onCreate overwrites
     * them.
     */
    public static ColorStateList upColor, downColor, neutralColor;
    public static final Random random = new Random();
    public boolean playSound = true;
    public MediaPlayer upSound, downSound;

    public CountDownTimer timer;

    public CandlePattern currentPattern;

    public Button resetButton, playButton, nextButton;
    public CandleStickChart chart;
    /**
     * Set in onAttach; get() may return null, which onViewCreated checks before styling the chart.
     */
    public WeakReference<Context> contextRef;

    @Override
    public final void onAttach(Context c) {
        super.onAttach(c);
        contextRef = new WeakReference<>(c);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        upColor = ColorStateList.valueOf(getResources().getColor(R.color.green_dark, null));
        downColor = ColorStateList.valueOf(getResources().getColor(R.color.red_dark, null));
        neutralColor = ColorStateList.valueOf(Color.GRAY);
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c) {
        View v = i.inflate(R.layout.fragment_simulator, c, false);
        resetButton = v.findViewById(R.id.resetButton);
        playButton = v.findViewById(R.id.playButton);
        nextButton = v.findViewById(R.id.nextButton);
        chart = (CandleStickChart) v.findViewById(R.id.chart);

        playButton.setOnClickListener(new SimulatorClickListener(this, 2));
        resetButton.setOnClickListener(new SimulatorClickListener(this, 1));
        nextButton.setOnClickListener(new ViewClickListener(this, 9));

        // Preferences are loaded lazily from contextRef, so onAttach must have run before this
        // point.
        if (AppPrefs.preferences == null) {
            AppPrefs.init(contextRef);
        }
        playSound = AppPrefs.preferences.getBoolean("simuPlaySound", true);
        return v;
    }

    @Override
    public final void onViewCreated(View v) {
        // When sound is off the players stay null, and onDestroy checks for null before releasing
        // them.
        if (playSound) {
            upSound = MediaPlayer.create(getContext(), R.raw.up);
            downSound = MediaPlayer.create(getContext(), R.raw.down);
        }
        Context context = contextRef.get();
        if (context != null) {
            Resources resources = context.getResources();
            chart.getLegend().mEnabled = false;
            chart.getDescription().mEnabled = false;
            chart.setDrawBorders(true);
            WeakReference<Context> reference = new WeakReference<>(context);
            if (AppPrefs.preferences == null) {
                AppPrefs.init(reference);
            }
            chart.setBorderColor(AppPrefs.preferences.getInt("ChartBorderColor", Color.LTGRAY));
            AxisBase axisLeft = chart.getAxisLeft();
            YAxis axisRight = chart.getAxisRight();
            axisLeft.mDrawGridLines = false;
            axisLeft.mDrawAxisLine = false;
            axisRight.mDrawGridLines = false;
            // Limit the zoom range relative to the chart size
            float minScale = chart.mXAxis.mAxisRange / 1000.0F;
            ViewPortHandler viewPortHandler = chart.mViewPortHandler;
            viewPortHandler.mMinScaleX = minScale < 1.0F ? 1.0F : minScale;
            Matrix matrix = viewPortHandler.mMatrixTouch;
            RectF contentRect = viewPortHandler.mContentRect;
            viewPortHandler.limitTransAndScale(matrix, contentRect);
            float maxScale = chart.mXAxis.mAxisRange / 800.0F;
            // A range of 0 would give a maximum scale of 0, so that case is replaced by
            // Float.MAX_VALUE, which sets no upper bound.
            viewPortHandler.mMaxScaleX = maxScale == 0.0F ? Float.MAX_VALUE : maxScale;
            viewPortHandler.limitTransAndScale(matrix, contentRect);
            axisRight.mTextColor = resources.getColor(2131099707, context.getTheme());
            XAxis xAxis = chart.getXAxis();
            xAxis.mDrawGridLines = false;
            xAxis.mDrawAxisLine = false;
            xAxis.mDrawLabels = true;
            xAxis.mAvoidFirstLastClipping = true;
            // Setting the maximum and minimum both to 20 fixes the window at 20 x-units, matching
            // the 20 starting candles and appendCandle's drop-one-add-one update.
            chart.setVisibleXRangeMaximum(20.0F);
            chart.setVisibleXRangeMinimum(20.0F);
        }
        // Chart data is set before the background task is started.
        initializeChartData();
        new Thread(new TaskRunnable(this, 6)).start();
    }

    @Override
    public final void onDetach() {
        mCalled = true;
    }

    /**
     * Builds a 20-step random walk and turns it into candles: each walk step decides the direction
     * and size of the shift for the next candle.
     */
    private void initializeChartData() {
        Context context = getContext();
        CandleEntry latest = CandleDefaults.baseCandle;
        Random r = SharedRandom.random;
        ArrayList<Entry> final_one;
        {
            int totalCandles = 20;
            ArrayList<Entry> yVals1 = new ArrayList<>();
            double val = 200; final long label = 1;
            RandomWalk rw = new RandomWalk();
            // Data Steps for totalCandles
            rw.value = val;
            MultiProxy factory = PriceSeries.factory;
            // The buffer size comes from TimeUtils.product over the shape {1, totalCandles}; the
            // result is compared with provider.limits.largeThreshold to choose a large or small
            // allocation.
            long[] shape = {label, totalCandles};
            MarketDataProvider provider = (MarketDataProvider) factory.target;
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
                // Each walk step is stored at index i times the series stride.
                series.buffer.set(i * series.stride, rw.advance(rw.nextDelta()));
            }
            // End Data
            rw.value = val = 200;
            for (int i = 0; i < totalCandles; i++) {
                PriceCursor cursor = new PriceCursor(series.buffer, 0, series.size * series.stride, series.stride);
                val = (i == 0) ? val : cursor.get(i - 1);
                final float _val = Double.valueOf(val).floatValue();
                final float h = i;
                yVals1.add(new Entry(h, _val));
            }
            final_one = yVals1;
        }
        CandleDataSet set;
        {
            ArrayList<CandleEntry> values = new ArrayList<>();
            // The seed candle has no body, a shift of 100 to 150 and wicks of 50 to 70 on each
            // side, and sits at x = 0.
            TrendPatternBuilder fixedTarget = new TrendPatternBuilder(latest, 1, 3);
            fixedTarget.minBody = 0f;
            fixedTarget.maxBody = 0f;
            fixedTarget.minShift = 100f;
            fixedTarget.maxShift = 150f;
            fixedTarget.minHighWick = 50f;
            fixedTarget.maxHighWick = 70f;
            fixedTarget.minLowWick = 50f;
            fixedTarget.maxLowWick = 70f;
            fixedTarget.xValue = 0f;
            final CandleEntry t = fixedTarget.generate();

            // Basic pattern
            values.add(t);
            // Each later candle is generated from the one just added, so the candles form one
            // continuous chain.
            for (int i = 1; i < final_one.size(); i++) {
                final CandleEntry cm = values.get(values.size() - 1);
                TrendPatternBuilder target = new TrendPatternBuilder(cm, 1, 3);

                // The body is capped by the previous candle's |open - close|, floored at 1. This keeps
                // the zero-body seed from forcing a zero range.
                float maxF = Math.abs(cm.mOpen - cm.mClose);
                float max = (maxF < 1f) ? 1f : maxF;
                target.xValue = i;
                target.minBody = 0f;
                target.maxBody = max;
                target.minLowWick = 30f;
                target.maxLowWick = 100f;
                target.minHighWick = 30f;
                target.maxHighWick = 100f;
                // previousDirection is 1 when close > open, otherwise 2; equal values count as 2.
                if (cm.mClose > cm.mOpen)
                    target.previousDirection = 1;
                else
                    target.previousDirection = 2;
                // The shift is the change between walk points times 5, used as both its minimum
                // and maximum. For example, 200 to 203 gives trendDirection 1 and a shift of
                // exactly 15. Equal points give direction 2 and a shift of 0.
                float trig = 5f;
                if (final_one.get(i).a() > final_one.get(i - 1).a())
                    target.trendDirection = 1;
                else
                    target.trendDirection = 2;
                float diff = Math.abs(final_one.get(i).a() - final_one.get(i - 1).a());
                target.maxShift = target.minShift = diff * trig;

                final CandleEntry _t = target.generate();
                values.add(_t);
            }
            // The data set's fields are filled in by hand. The y and x bounds start at the
            // -Float.MAX_VALUE and Float.MAX_VALUE sentinels, so calcMinMax over the entries can
            // replace them with real values.
            set = new CandleDataSet();
            set.mColors = null;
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
            set.mValueFormatter = new DefaultValueFormatter(0);
            set.m = 17f;
            set.n = true;
            set.mColors = new ArrayList<>();
            set.b = new ArrayList<>();
            set.mColors.add(Color.rgb(140, 234, 255));
            set.b.add(Color.BLACK);
            set.c = "";
            set.mYMax = -3.4028235E38F;
            set.mYMin = Float.MAX_VALUE;
            set.mXMax = -3.4028235E38F;
            set.mXMin = Float.MAX_VALUE;
            set.mEntries = values;
            set.calcMinMax();
            // Formatting steps
            set.t = Color.rgb(255, 187, 115);
            set.u = true;
            set.v = true;

            set.mHighlightLineWidth = 0.5f;
            set.mHighlightLineWidth = Utils.convertDpToPixel(0.5F);
            set.mShadowWidth = 3.0f;
            set.mShowCandleBar = true;
            set.mBarSpace = 0.1F;
            set.mIncreasingPaintStyle = Paint.Style.STROKE;
            set.mDecreasingPaintStyle = Paint.Style.FILL;

            // These four placeholder colors are overwritten just below, three from preferences and
            // the neutral color with LTGRAY.
            set.mNeutralColor = 1122868;
            set.mIncreasingColor = 1122868;
            set.mDecreasingColor = 1122868;
            set.mShadowColor = 1122868;

            // Color Restore
            WeakReference<Context> reference = new WeakReference<>(context);
            if (AppPrefs.preferences == null) {
                AppPrefs.init(reference);
            }
            set.mShadowColor = AppPrefs.preferences.getInt("ShadowColor", Color.GRAY);
            set.mDecreasingColor = AppPrefs.getDecreasingColor(new WeakReference<>(context));
            set.mIncreasingColor = AppPrefs.getIncreasingColor(new WeakReference<>(context));

            // Fix Default Styles
            set.mDecreasingPaintStyle = Paint.Style.FILL;
            set.mIncreasingPaintStyle = Paint.Style.FILL;
            set.mNeutralColor = Color.LTGRAY;
            set.j = false;

            // The chart data bounds start at the same sentinels so that calcMinMax(set) replaces
            // them with the data set's real range.
            ChartData cData = new CandleData();
            cData.mYMax = -3.4028235E38F;
            cData.mYMin = Float.MAX_VALUE;
            cData.mXMax = -3.4028235E38F;
            cData.mXMin = Float.MAX_VALUE;
            cData.mLeftAxisMax = -3.4028235E38F;
            cData.mLeftAxisMin = Float.MAX_VALUE;
            cData.mRightAxisMax = -3.4028235E38F;
            cData.mRightAxisMin = Float.MAX_VALUE;
            ArrayList dataSets = new ArrayList<>();
            cData.mDataSets = dataSets;
            cData.calcMinMax(set);
            dataSets.add(set);

            dataSets.set(0, set);
            ((BarLineChartBase) chart).setData(cData);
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
        // The first step is generated from the chart's current last candle, so the pattern
        // continues the visible series instead of starting fresh.
        CandleEntry lastCandle = lastCandle();
        ArrayList<CandleEntry> c = new ArrayList<>();
        for (int i = 0; i < pattern.steps.size(); i++)
            if (i == 0)
                c.add(((TrendPatternBuilder) pattern.steps.get(i)).generateFrom(lastCandle));
            else
                c.add(((TrendPatternBuilder) pattern.steps.get(i)).generateFrom(c.get(i - 1)));
        currentPattern = pattern;
        int[] currentCansle = {0};
        // The timer runs for the interval times the candle count; for example, 3 candles give 1500
        // ms. The candle index starts at 0 and is passed in a one-element array, which serves as a
        // mutable holder.
        timer = new SimulatorTimer(this, interval * c.size(), currentCansle, c, 0).start();
    }

    /** Whether the candle animation may draw: attached, with its chart. */
    public final boolean isRunning() {
        return isAdded() && chart != null;
    }

    /**
     * Only play and reset lose their listeners; next keeps its listener.
     */
    public final void clearClickListeners() {
        if (!isAdded()) return;
        if (playButton != null)
            playButton.setOnClickListener(null);
        if (resetButton != null) {
            resetButton.setOnClickListener(null);
        }
    }

    /**
     * Drops the first entry and appends the new candle, so the entry count stays constant and the
     * 20-unit window slides forward. Failures are printed rather than thrown.
     */
    public static void appendCandle(Simulator simulator, CandleEntry newCandle) {
        CandleDataSet set;
        try {
            // If the chart has no data or no first data set, the exception is printed and nothing
            // changes.
            set = ((CandleData) simulator.chart.getData()).getDataSetByIndex(0);
        } catch (Exception e) {
            e.printStackTrace();return;
        }
        List values = set.mEntries;
        try {
            // Drop the oldest candle so the visible window keeps its size
            if (values.size() > 0) {
                Entry first = (Entry) set.mEntries.get(0);
                if (first != null) {
                    // calcMinMax runs again only when the removal succeeded, so the bounds no
                    // longer count the dropped candle.
                    boolean r = values.remove(first);
                    if (r) {
                        set.calcMinMax();
                    }
                }
            }
            if (newCandle != null) {
                // The bounds are widened with the new candle before it is added, so they cover it
                // once notifyDataChanged runs.
                set.calcMinMax(newCandle);
                values.add(newCandle);
            }
            ((CandleData) simulator.chart.getData()).notifyDataChanged();
            simulator.chart.notifyDataSetChanged();
            simulator.chart.moveViewToX(newCandle.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The chart must already hold at least one candle in data set 0; playPattern depends on
     * initializeChartData having filled it.
     */
    public final CandleEntry lastCandle() {
        CandleDataSet set = chart.getCandleData().getDataSetByIndex(0);
        Entry last = (Entry) set.mEntries.get(set.mEntries.size() - 1);
        return (CandleEntry) last;
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        resetButton = null;
        playButton = null;
        nextButton = null;
        // Chart state is cleared and pending jobs are dropped before the chart reference is
        // released.
        if (chart != null) {
            chart.mData = null;
            chart.mHighLightPerTapEnabled = false;
            chart.mIndicesToHighlight = null;
            chart.mChartTouchListener.mLastGesture = null;
            chart.invalidate();
            chart.mJobs.clear();
            // Reset or clear pooled fields
            try {
                // Static fields are found by name through reflection and replaced with new pools
                // of size 2. If a field is absent, the exception is printed and cleanup continues.
                Field h = MoveViewJob.class.getDeclaredField("D");
                h.setAccessible(true);
                h.set(null, ObjectPool.create(2, new MoveViewJob(null, 0F, null, null)));

                h = ZoomJob.class.getDeclaredField("H");
                h.setAccessible(true);
                h.set(null, ObjectPool.create(2, new ZoomJob()));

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
    public final void onResume() {
        // A timer that onPause() cancelled before its end plays on from the candle it reached.
        if (timer instanceof SimulatorTimer && !((SimulatorTimer) timer).finished) timer.start();
    }

    @Override
    public final void onPause() {
        // The timer is cancelled but kept; onDestroyView or onDestroy clear the reference.
        mCalled = true;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onDestroy() {
        mCalled = true;
        // Each player is released once and its reference is set to null, so a second release
        // cannot happen.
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
            // Here the chart is cleared only when a timer was still held when this method ran.
            if (chart != null) {
                chart.mData = null;
                chart.mHighLightPerTapEnabled = false;
                chart.mIndicesToHighlight = null;
                chart.mChartTouchListener.mLastGesture = null;
                chart.invalidate();
                chart = null;
            }
        }
    }
}
