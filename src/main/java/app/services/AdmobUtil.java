/*
 * Helpers for interstitial ads: a static cache of loaded ads keyed by ad unit id, display that
 * uses up the cached ad or starts a load, wiring of a paid-event listener, and logging of revenue
 * to Firebase Analytics. showInterstitial reads and empties the cache, and AdCacheLoader refills
 * it when a load completes.
 */
package app.services;

import adclient.AdService;
import adclient.PaidEventListenerStub;
import adlog.AdLog;
import com.google.android.gms.ads.AdRequest;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.InterstitialAdImpl;
import app.ads.InterstitialPaidEventListener;
import com.google.android.gms.internal.measurement.MeasurementCore;
import com.google.android.gms.internal.measurement.LogEventCall;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Random;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import prefs.AppPrefs;
import com.google.android.gms.ads.AdRequestBuilder;
import androidx.appcompat.app.AppCompatActivity;

public abstract class AdmobUtil {
    /**
     * Maps ad unit id strings to loaded InterstitialAd objects; an entry is removed when its ad is
     * shown.
     */
    public static final HashMap cache;

    static {
        new Random();
        cache = new HashMap();
    }

    /**
     * Packs the revenue fields into a Bundle under fixed keys and queues an ad_impression_revenue
     * event on the analytics core; null strings go into the Bundle as null values.
     */
    public static void logAdImpressionRevenue(Context context, double adValue, String currency, String adUnitId, String adSourceName, String adSourceId, String adSourceInstanceName, String adSourceInstanceId, String mediationGroupName, String mediationAbTestName, String mediationAbTestVariant) {
        Bundle eventParams = new Bundle();
        eventParams.putDouble("value", adValue);
        eventParams.putString("currency", currency);
        eventParams.putString("ad_unit_id", adUnitId);
        eventParams.putString("ad_source_name", adSourceName);
        eventParams.putString("ad_source_id", adSourceId);
        eventParams.putString("ad_source_instance_name", adSourceInstanceName);
        eventParams.putString("ad_source_instance_id", adSourceInstanceId);
        eventParams.putString("mediation_group_name", mediationGroupName);
        eventParams.putString("mediation_ab_test_name", mediationAbTestName);
        eventParams.putString("mediation_ab_test_variant", mediationAbTestVariant);
        MeasurementCore analytics = FirebaseAnalytics.getInstance(context).core;
        analytics.execute(new LogEventCall(analytics, null, "ad_impression_revenue", eventParams, false));
    }

    public static void registerAdCallback(InterstitialAd interstitialAd, Context context) {
        InterstitialPaidEventListener paidEventListener = new InterstitialPaidEventListener(interstitialAd, context, 4, false);
        InterstitialAdImpl internalAd = (InterstitialAdImpl) interstitialAd;
        try {
            AdService adService = internalAd.c;
            // The internal ad service can be absent; then no paid-event listener is set and the
            // method returns quietly.
            if (adService != null) {
                adService.setPaidEventListener(new PaidEventListenerStub(paidEventListener));
            }
        } catch (RemoteException e) {
            // A failed remote call is logged, not rethrown, so the caller's load callback still
            // completes.
            AdLog.logException("#007 Could not call remote method.", e);
        }
    }

    public static void showInterstitial(Context context, AppCompatActivity activity, String adUnitId) {
        Log.d("AdmobUtil", "Checking if ad should be displayed");
        // Returns before touching the cache when preferences say ads are hidden, so no load is
        // started either.
        if (AppPrefs.shouldHideAds(new WeakReference<>(context))) {
            return;
        }
        Log.d("AdmobUtil", "Displaying");
        HashMap adCache = cache;
        InterstitialAd interstitialAd = (InterstitialAd) adCache.get(adUnitId);
        // A cached ad is shown once and removed. With nothing cached, nothing is shown and a load
        // is requested instead. For example, the first call for a unit only loads, and the next
        // call shows that ad.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            adCache.remove(adUnitId);
        } else {
            adCache.remove(adUnitId);
            AdRequestBuilder requestBuilder = new AdRequestBuilder(17);
            // On success, AdCacheLoader puts the ad into the cache for the next call.
            InterstitialAd.load(context, adUnitId, new AdRequest(requestBuilder), new AdCacheLoader(context, adUnitId));
        }
    }
}
