/*
 * Builds the main settings screen and wires each control to its handler. Four rows open
 * sub-screens through NavClickListener, and the pro button gets a different listener depending on
 * the stored "ProSub" flag. The language spinner starts at the position of the current lesson
 * language. A remote-config flag decides whether the bottom slot holds a custom link button or a
 * banner ad. onCreateView reads contextRef, so it depends on onAttach having run first, which the
 * fragment lifecycle provides.
 */
package com.lordanex.candlestickpatterns.ui.settings;

import listeners.ViewClickListener;

import app.lessons.LessonUtils;

import app.services.AdmobUtil;

import app.settings.NavClickListener;
import app.settings.LanguageSelectListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequestBuilder;
import com.google.android.gms.ads.AdView;
import app.ads.PaidEventHolder;
import com.lordanex.candlestickpatterns.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import prefs.AppPrefs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.fragment.app.Fragment;

import lessons.ClickActionListener;

import app.locale.LanguageIndexHelper;

public class settingsFragment extends Fragment {

    /**
     * Set in onAttach and read in onCreateView, both to initialise AppPrefs and to give the ad's
     * paid-event listener a context.
     */
    public WeakReference<Context> contextRef;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container) {

        View root = inflater.inflate(R.layout.settings, container, false);
        root.findViewById(R.id.quiz_settings).setOnClickListener(new NavClickListener(this, R.id.navigation_qizSettings));
        root.findViewById(R.id.simulator_settings).setOnClickListener(new NavClickListener(this, R.id.navigation_simulatorSettings));
        root.findViewById(R.id.study_settings).setOnClickListener(new NavClickListener(this,R.id.navigation_studySettings));
        root.findViewById(R.id.offline).setOnClickListener(new NavClickListener(this,R.id.navigation_offline));



        View proButton = root.findViewById(R.id.pro_button);
        // AppPrefs.prefs is shared static state. Whichever screen first finds it null initialises
        // it, because the getBoolean call below needs it set.
        if (AppPrefs.prefs == null) {
            AppPrefs.init(contextRef);
        }
        // A missing key counts as not subscribed.
        boolean isProSub = AppPrefs.prefs.getBoolean("ProSub", false);

        // Subscribers get a NavClickListener with no destination id. Everyone else gets a
        // ViewClickListener.
        if (isProSub)
            proButton.setOnClickListener(new NavClickListener(this));
        else
            proButton.setOnClickListener(new ViewClickListener(this, 5));

        //language Selection Spinner
        Spinner languageSpinner = root.findViewById(R.id.spinner_language);

        // The index is set before the selection listener is attached, so this setSelection call is
        // not handed to LanguageSelectListener.
        int selectedIndex = LanguageIndexHelper.getIndex(LessonUtils.languageId);
        languageSpinner.setSelection(selectedIndex);

        // Set OnItemSelectedListener to capture selection events
        languageSpinner.setOnItemSelectedListener(new LanguageSelectListener(this, languageSpinner));


        FirebaseRemoteConfig rch = FirebaseRemoteConfig.getInstance();
        AdView adView = root.findViewById(R.id.rectangle_banner);
        Button customButton = root.findViewById(R.id.custom_button);
        // Only one of the two views is used for the slot. When the flag is true, the banner is
        // hidden and the button shows the remote text and link. Otherwise the button is hidden and
        // a banner may load. A flag missing from remote config reads as false.
        if (rch.getBoolean("showCustomButton")) {
            String link = rch.getString("customButtonLink");
            String title = rch.getString("customButtonText");

            adView.setVisibility(View.GONE);
            customButton.setText(title);
            customButton.setOnClickListener(new ClickActionListener(this, 2, link));

        } else {
            customButton.setVisibility(View.GONE);

            // Load the banner unless the user is ad-free
            Context context = contextRef.get();
            HashMap adMap = AdmobUtil.cache;
            // Ad-free users get no ad request. The banner view's visibility is left unchanged.
            if (!AppPrefs.isAdFree(new WeakReference<>(context))) {
                AdRequestBuilder requestBuilder = new AdRequestBuilder(17);
                AdView rectAdview = adView;
                AdRequest adRequest = new AdRequest(requestBuilder);
                rectAdview.loadAd(adRequest);

                // The paid-event listener receives the view, the context and a fixed code. It is
                // attached right after loadAd on the same view.
                rectAdview.setOnPaidEventListener(new PaidEventHolder(rectAdview, 4, context));
            }
        }


        return root;
    }


}
