/*
 * Starts MainActivity under Robolectric and checks what its start-up services leave behind: the
 * billing price text, remote config settings, the push app id, ad-free state, interstitial
 * caching, purchase handling, the consent form and the push prompt. AppPrefs and the ad cache are
 * static, so the before hook rebinds them to the current application. The after hook drops the
 * preference handles so that no test reads another test's handle.
 */
package app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import app.bridge.MultiProxy;
import app.state.ConsentManager;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.measurement.MeasurementCore;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.Screens;
import com.onesignal.internal.OneSignalImp;
import consent.ConsentComponent;
import holders.ValueHolder;
import java.lang.ref.WeakReference;
import java.util.List;
import notifications.NotificationManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import payments.BillingResponse;
import prefs.AppPrefs;
import push.OneSignalHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettingsBuilder;

// The services MainActivity.onStart starts; statics outlive a test, so each test points them at its own app.
@RunWith(RobolectricTestRunner.class)
public class StartServicesTest {
    /**
     * Ad unit id used as the cache key in every interstitial call here.
     */
    private static final String UNIT = "unit";

    @Before
    public void fresh() {
        AppPrefs.init(new WeakReference<>(RuntimeEnvironment.getApplication()));
        // Empties cached interstitials, so no ad is left over from an earlier test.
        AdmobUtil.cache.clear();
    }

    @After
    public void forget() {
        // Nulling the handles makes the next init, or AppPrefs.get, load afresh for the next
        // test's application.
        AppPrefs.prefs = AppPrefs.preferences = AppPrefs.myAppData = null;
    }

    @Test
    public void startReachesEachServiceAndUnpaidLeavesAdsOn() {
        // These placeholder values must be overwritten during start-up; the asserts after start
        // show that each service ran.
        BillingManager.loadingMessage = "Loading...";
        FirebaseRemoteConfig.getInstance().settings = new FirebaseRemoteConfigSettingsBuilder(0);
        ((OneSignalImp) OneSignalHolder.instance.getValue()).appId = null;
        // Flags left from an earlier run: the connection's purchase queries find nothing and clear them.
        AppPrefs.setProSubscription(true);
        // Both flags are true before start, so isAdFree returning false afterwards shows that the
        // purchase queries cleared them.
        AppPrefs.setRemoveAds(true);
        MainActivity a = Screens.start();
        assertEquals("$2.99", BillingManager.loadingMessage);
        assertEquals(30L, FirebaseRemoteConfig.getInstance().settings.minimumFetchInterval);
        assertEquals("YOUR_ONESIGNAL_APP_ID", ((OneSignalImp) OneSignalHolder.instance.getValue()).appId);
        assertFalse(AppPrefs.isAdFree(new WeakReference<>(a)));

        // With the cache empty, this call loads an ad and caches it under UNIT; settle lets the
        // load finish.
        AdmobUtil.showInterstitial(a, a, UNIT);
        Screens.settle();
        InterstitialAdImpl ad = (InterstitialAdImpl) AdmobUtil.cache.get(UNIT);
        MeasurementCore.events.clear();
        // Revenue arrives in micros: 1500000 must be logged as 1.5 USD together with the unit id.
        ad.c.paidEventListener.onPaidEvent(new AdValue(1, "USD", 1500000));
        Pair<String, Bundle> event = MeasurementCore.events.get(0);
        assertEquals("ad_impression_revenue", event.first);
        assertEquals(List.of(1.5, "USD", UNIT), List.of(event.second.getDouble("value"),
                event.second.getString("currency"), event.second.getString("ad_unit_id")));
        // The second call finds the cached ad, shows it and removes it from the cache.
        AdmobUtil.showInterstitial(a, a, UNIT);
        assertTrue(ad.shown);
        assertNull(AdmobUtil.cache.get(UNIT));
    }

    @Test
    public void paidPurchasesStoreFlagsHideAdsAndAreAcknowledged() throws Exception {
        MainActivity a = Screens.start();
        SharedPreferences p = a.getSharedPreferences("CSPPREFS", 0);
        // Each row gives the product id, the flag expected afterwards, and whether the purchase is
        // already acknowledged; only the first row is unacknowledged.
        String[][] cases = {{"lcp_pro_subscription", "ProSub", "false"}, {"lcp_premium_subscription", "PremiumSub", "true"},
                {"lcp_remove_ads", "ProductPurchased", "true"}, {"lcp_remove_ads", "RemoveAds", "true"}};
        for (String[] c : cases) {
            // Clearing all preferences first means the flag checked below can only come from this
            // purchase.
            p.edit().clear().commit();
            List<Purchase> paid = List.of(new Purchase("{\"productId\":\"" + c[0]
                    + "\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":" + c[2] + "}"));
            if (c[1].equals("RemoveAds")) {
                // The RemoveAds row goes through a MultiProxy's purchase-query callback in mode 3;
                // the other rows go through the billing client's update listener.
                new MultiProxy(new ValueHolder(a), 3).onQueryPurchasesResponse(new BillingResponse(0), paid);
            } else {
                BillingManager.billingClient.listener.onPurchasesUpdated(new BillingResponse(0), paid);
            }
            Screens.settle();
            assertTrue(c[1], p.getBoolean(c[1], false));
            AdmobUtil.showInterstitial(a, a, UNIT);
            Screens.settle();
            // With a flag stored, the show call caches no ad, which shows that the ad-free path
            // was taken.
            assertNull(AdmobUtil.cache.get(UNIT));
        }
        // Acknowledgement must be logged once, matching the single unacknowledged purchase.
        assertEquals(1, ShadowLog.getLogsForTag("Purchase Listener").stream()
                .filter(l -> l.msg.equals("Purchase Acknowledged!")).count());
    }

    @Test
    public void consentFormShownOnlyWhenRequired() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences store = ((ConsentManager) ConsentComponent.getInstance(app).managerProvider.get()).storage.preferences;
        // Status 1 must stay 1 with no dialog; status 2 must end as 3 with a dialog shown.
        for (int status : new int[] {1, 2}) {
            store.edit().putInt("consent_status", status).commit();
            Screens.start();
            assertEquals(status == 2 ? 3 : status, store.getInt("consent_status", 0));
            // Shown dialogs accumulate across the loop, so the count of 1 on the second pass
            // covers both starts.
            assertEquals(status == 2 ? 1 : 0, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void pushPromptOnlyWhenRemoteConfigTurnsItOn() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        try {
            // With no fetched values, the push permission can still be requested after start.
            config.fetched.clear();
            Screens.start();
            NotificationManager notifications = ((OneSignalImp) OneSignalHolder.instance.getValue()).getNotifications();
            assertTrue(notifications.getCanRequestPermission());
            config.fetched.put("prompt_onesignal", "true");
            Screens.start();
            // The second start fetches the flag but has already read the earlier values, so the
            // permission can still be requested.
            assertTrue("the start that fetches reads the values before it", notifications.getCanRequestPermission());
            Screens.start();
            // The third start reads the fetched flag, and the permission can no longer be
            // requested.
            assertFalse(notifications.getCanRequestPermission());
        } finally {
            // Clears both fetched and active values so other tests start without the flag.
            config.fetched.clear();
            config.values.clear();
        }
    }
}
