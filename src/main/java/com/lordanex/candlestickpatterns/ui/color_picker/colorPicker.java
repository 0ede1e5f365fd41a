/*
 * Shows one color-setting row for the candle type passed in the fragment arguments: a title, and a
 * swatch tinted with the color currently saved for that type. Taps on the row are handled by
 * AnswerClickListener.
 */
package com.lordanex.candlestickpatterns.ui.color_picker;

import picker.AnswerClickListener;
import picker.CandleType;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordanex.candlestickpatterns.R;

import java.lang.ref.WeakReference;

import prefs.AppPrefs;

import androidx.fragment.app.Fragment;

public class colorPicker extends Fragment {

    public WeakReference contextRef;

    public TextView titleView;

    public ImageView colorSwatch;

    public CandleType candleType = CandleType.BullishCandle;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle, the BullishCandle default is kept.
        Bundle paramBundle = this.mArguments;
        if (paramBundle != null)
            this.candleType = (CandleType)paramBundle.getSerializable("COLOR_PICKER_TYPE");
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        int i;

        View view = paramLayoutInflater.inflate(R.layout.color_picker_button, paramViewGroup, false);

        titleView = (TextView)view.findViewById(R.id.colorPicker_heigth);
        colorSwatch = (ImageView) view.findViewById(R.id.color_thumb);

        // Cases are chosen by ordinal. Ordinals 1, 2 and 3 pick bullish, chart border and shadow,
        // and every other ordinal falls to bearish. The order of CandleType's constants therefore
        // decides which row is shown.
        switch (this.candleType.ordinal()) {
            case 1:
                this.titleView.setText(getString(R.string.bullish_candle_color));
                break;
            case 2:
                this.titleView.setText(getString(R.string.chart_border));
                break;
            case 3:
                this.titleView.setText(getString(R.string.shadow_color));
                break;
            default:
                this.titleView.setText(getString(R.string.bearish_candle_color));
                break;
        }
        switch (this.candleType.ordinal()) {
            case 1:
                getResources().getColor(R.color.bullish_green, null);
                break;
            case 2:
            case 3:
                break;
            default:
                getResources().getColor(R.color.bearish_red, null);
                break;
        }

        WeakReference<Context> weakContext = this.contextRef;

        // Chart border and shadow read AppPrefs.prefs directly, loading it first if needed, while
        // bullish and bearish go through AppPrefs helpers.
        switch (this.candleType.ordinal()) {
            case 1:
                i = AppPrefs.getBullishColor(weakContext);
                break;
            case 2:
                if (AppPrefs.prefs == null) {
                    AppPrefs.load(weakContext);
                }
                // This literal is returned when nothing is saved under the key.
                i = AppPrefs.prefs.getInt("ChartBorderColor", -3355444);
                break;

            case 3:
                if (AppPrefs.prefs == null) {
                    AppPrefs.load(weakContext);
                }
                i = AppPrefs.prefs.getInt("ShadowColor", -7829368);
                break;
            default:
                i = AppPrefs.getBearishColor(weakContext);
                break;
        }



        // valueOf gives a single-color list, so the swatch has the same tint in every state.
        this.colorSwatch.setImageTintList(ColorStateList.valueOf(i));


        // The listener is set on the whole row, not just the swatch.
        view.setOnClickListener(new AnswerClickListener(this, 0));
        return view;
    }
}
