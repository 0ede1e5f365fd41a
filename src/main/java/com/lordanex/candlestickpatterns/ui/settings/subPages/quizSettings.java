/*
 * Builds the quiz settings screen with one sound switch. The switch shows the stored
 * "quizPlaySound" flag, which defaults to on, and passes changes to SoundToggleListener. AppPrefs
 * is initialised here first if no other screen has already done so.
 */
package com.lordanex.candlestickpatterns.ui.settings.subPages;

import app.settings.SoundToggleListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.lordanex.candlestickpatterns.R;

import java.lang.ref.WeakReference;

import prefs.AppPrefs;

import androidx.fragment.app.Fragment;

public class quizSettings extends Fragment {


    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.settings_quiz, container, false);

        // Sound Switch
        SwitchCompat soundSwitch = root.findViewById(R.id.sound_switch);
        Context context = requireContext();
        WeakReference<Context> contextRef = new WeakReference<>(context);
        if (AppPrefs.prefs == null) {
            AppPrefs.init(contextRef);
        }
        soundSwitch.setChecked(AppPrefs.prefs.getBoolean("quizPlaySound", true));
        // Unlike the simulator screen, this passes the Context itself rather than a weak
        // reference, together with a different code.
        soundSwitch.setOnCheckedChangeListener(new SoundToggleListener(context, 2));


        return root;
    }
}
