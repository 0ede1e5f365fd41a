package app.settings;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.lessons.LessonUtils;
import androidx.fragment.app.Fragment;
import app.locale.LanguageIndexHelper;

/**
 * Applies a language picked in the settings spinner and recreates the activity so every screen
 * reloads in it. The first callback, for the language already set, changes nothing.
 */
public final class LanguageSelectListener implements AdapterView.OnItemSelectedListener {
    public final Fragment fragment;
    public final Spinner spinner;

    public LanguageSelectListener(Fragment fragment, Spinner spinner) {
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Activity activity = fragment.getActivity();
        if (activity == null || position == LanguageIndexHelper.getIndex(LessonUtils.languageId)) {
            return;
        }
        LessonUtils.setLanguage(activity, spinner.getItemAtPosition(position).toString());
        activity.recreate();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
