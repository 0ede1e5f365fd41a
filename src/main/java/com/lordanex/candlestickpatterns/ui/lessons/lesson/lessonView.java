/*
 * Shows one lesson in a WebView. The lesson comes in as the serialized "lesson-data" argument in
 * onCreate, so it is set before onCreateView configures the WebView, may show an interstitial ad,
 * and calls loadContent. When a network is connected, loadContent loads the lesson URL with
 * dark-mode and language query parameters added. Offline, it loads a downloaded PNG named after
 * the URL's last path segment, or shows a toast if that file is missing. onDestroyView clears and
 * destroys the WebView.
 */
package com.lordanex.candlestickpatterns.ui.lessons.lesson;

import web.LessonWebViewClient;

import app.lessons.LessonUtils;

import app.services.AdmobUtil;

import app.model.LessonData;

import app.locale.LocaleUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.services.AdCacheLoader;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lordanex.candlestickpatterns.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Random;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequestBuilder;

import com.google.android.gms.ads.AdRequest;

import listeners.ViewClickListener;

public class lessonView extends Fragment {
    public WeakReference contextRef;
    public ProgressBar progressBar;
    public Button reloadButton;

    public LessonData lesson;
    public WebView webView;
    public int networkStatus;

    /**
     * Chooses online or offline content from the active network's isConnected state, so a network
     * that is present but not connected counts as offline.
     */
    public final void loadContent() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // Masks uiMode down to its night bits, so darkMode is true only when the night mode in
            // effect is UI_MODE_NIGHT_YES.
            boolean darkMode=(requireActivity().getResources().getConfiguration().uiMode&Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            int currentLanguage = LessonUtils.languageId;
            String language = LocaleUtils.languageName(currentLanguage);
            // For example, with dark mode off, a lesson URL ending in "/doji" becomes
            // ".../doji?darkMode=false&Language=" followed by whatever languageName returns for
            // the current language id.
            String constructedUrl=lesson.url+"?darkMode="+(darkMode?"true":"false") +"&Language="+language;



            webView.loadUrl(constructedUrl);

        } else {
            String url = lesson.url;
            String localFileName;
            // A URL ending in "/doji" looks for "doji.png". A URL with no path segment yields null
            // here, which concatenates to "null.png".
            localFileName = Uri.parse(url).getLastPathSegment() + ".png";


            // Resolves the file inside the app-specific external Downloads directory, not the
            // shared public one.
            File fileToCheck = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), localFileName);
            if (fileToCheck.exists()) {

                // The URL is built from fileToCheck itself, so it names the folder just checked.
                url = Uri.fromFile(fileToCheck).toString();
                Log.d("path", url);

                // These settings turn zoom off and fit the image to the screen width. They change
                // the same settings object that onCreateView set up, so they stay in force for
                // later loads in this WebView.
                WebSettings webSettings = webView.getSettings();
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUseWideViewPort(true);
                webView.loadUrl(url);

            } else {

                // With no connection and no downloaded file, nothing is loaded and only this toast
                // appears.
                Toast.makeText(requireActivity(), "Offline content not available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * nextInt(5) returns 0 to 4 and only 2 triggers the ad, so about one call in five shows it.
     * After showing, the cached entry for the unit is removed and a new interstitial load is
     * started, with its result handed to an AdCacheLoader.
     */
    public final void maybeShowAd(Context context) {
      Random r= new Random();
        Log.d("Lesson","Tried Displaying Ad");
        int ac = r.nextInt(5);
        Log.d("Lesson","ac = " + ac);
        if(ac==2){

            String adUnitID = "ca-app-pub-0000000000000000/0000000000";
            AdmobUtil.showInterstitial(context, requireActivity(), adUnitID);

            AdmobUtil.cache.remove(adUnitID);
            AdRequestBuilder requestBuilder= new AdRequestBuilder(17);
            InterstitialAd.load(
                    context,
                    adUnitID,
                    new AdRequest(requestBuilder),
                    new AdCacheLoader(context)
            );



        }
    }//Random Admob ad showing

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The weak reference holds the context without keeping it alive after the fragment is
        // detached.
        contextRef = new WeakReference(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a "lesson-data" argument, lesson stays null, and loadContent reads lesson.url.
        Bundle arguments = this.mArguments;
        if (arguments != null)
            this.lesson = (LessonData) arguments.getSerializable("lesson-data");

    }//getting lesson data from lesson view argument

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view =inflater.inflate(R.layout.fragment_lesson_view, container,false);
        try {
            // Stores the lesson count from getTotalLessonAmount in networkStatus. Any exception it
            // throws is rethrown unchecked, so view creation fails rather than going on.
            int amountOfLessons=LessonUtils.getTotalLessonAmount(contextRef);
            this.networkStatus=amountOfLessons;
        } catch(Exception e){
            throw new RuntimeException(e);
        }


        progressBar = view.findViewById(R.id.lesson_progress_bar);
        reloadButton = view.findViewById(R.id.lesson_reload_button);

        reloadButton.setOnClickListener(new ViewClickListener(this, 2));

        this.webView = view.findViewById(R.id.lesson_content);

        // JavaScript, zoom, file and content access are set before the first load. File access
        // lets the file URL from loadContent's offline branch open.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        webView.setWebViewClient(new LessonWebViewClient(this, 1));

        // The ad check runs before the content load, each time the view is created.
        maybeShowAd(view.getContext());

        loadContent();
        return view;
    }//View creation execution

    @Override
    public final void onDestroyView() {
        // clearCache(true) also removes disk cache files. The WebView is only torn down if the
        // view was built.
        if(webView!=null){
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
        }

        mCalled = true;
    }
}//Lesson View class
