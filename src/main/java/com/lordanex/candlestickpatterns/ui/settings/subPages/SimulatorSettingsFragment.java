/*
 * Builds the simulator settings screen. Four child colorPicker fragments, each told which
 * CandleType it edits, are placed into their containers, and a sound switch shows and updates the
 * "simuPlaySound" preference. onDestroyView looks the pickers up by the same container ids and
 * removes them in one transaction, so adding and removing are kept in step.
 */
package com.lordanex.candlestickpatterns.ui.settings.subPages;

import picker.CandleType;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.ui.color_picker.colorPicker;

import java.lang.ref.WeakReference;

import prefs.AppPrefs;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import app.settings.SoundToggleListener;

public class SimulatorSettingsFragment extends Fragment {


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        context.getSharedPreferences("CSPPREFS", Context.MODE_PRIVATE);

    }

    /**
     * id must be a container in this fragment's layout. replace drops any picker already in that
     * container, so a second call for the same id still leaves exactly one picker.
     * commitInternal(false) is the ordinary commit: it is asynchronous and throws if state has
     * already been saved.
     */
    public final void addColorPicker(int id, CandleType colorType) {

        Fragment fragment = new colorPicker();

        // Create a Bundle and add the color picker type
        Bundle args = new Bundle();
        // The picker's type travels as a serializable argument under the key COLOR_PICKER_TYPE.
        args.putSerializable("COLOR_PICKER_TYPE", colorType);
        fragment.setArguments(args);

        // Add the fragment to the Simulator layout
        FragmentManager fManager = getChildFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fManager);
        transaction.replace(id, fragment, null);
        transaction.commitInternal(false);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container) {

        View root = inflater.inflate(R.layout.setting_simulatior, container, false);

        // Add ColorPickerFragments
        addColorPicker(R.id.container_bullish_candle, CandleType.BullishCandle);
        // These use child fragments of this fragment, so they live and die with this screen rather
        // than with the activity.
        addColorPicker(R.id.container_bearish_candle, CandleType.BearishCandle);
        addColorPicker(R.id.container_chart_border, CandleType.ChartBorder);
        addColorPicker(R.id.container_shadow, CandleType.Shadow);

        // Sound Switch
        SwitchCompat soundSwitch = root.findViewById(2131296849);
        WeakReference<Context> contextRef = new WeakReference<>(requireContext());
        if (AppPrefs.prefs == null) {
            AppPrefs.init(contextRef);
        }
        // A missing key defaults to true, so sound is on until the user turns it off.
        soundSwitch.setChecked(AppPrefs.prefs.getBoolean("simuPlaySound", true));
        soundSwitch.setOnCheckedChangeListener(new SoundToggleListener( contextRef,1));

        return root;
    }

    @Override
    public final void onDestroyView() {
        // Setting mCalled takes the place of calling super.onDestroyView(). Without it, the
        // fragment manager raises SuperNotCalledException.
        mCalled = true;

        // remove the fragments
        FragmentManager fManager = getChildFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fManager);
        transaction.remove(getChildFragmentManager().findFragmentById(R.id.container_bullish_candle));
        transaction.remove(getChildFragmentManager().findFragmentById(R.id.container_bearish_candle));
        transaction.remove(getChildFragmentManager().findFragmentById(R.id.container_chart_border));
        transaction.remove(getChildFragmentManager().findFragmentById(R.id.container_shadow));
        // commitInternal(true) allows state loss, because view teardown can happen after the state
        // has been saved, and a plain commit would throw then.
        transaction.commitInternal(true);
    }
}
