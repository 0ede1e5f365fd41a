/*
 * Billing client state listener. After a successful setup it resets the retry count, initialises
 * AppPrefs if needed, asks for details of two subscriptions and one in-app product, and queries
 * existing subscription and in-app purchases. On disconnect it schedules a new connection on the
 * main handler with a doubling delay, up to five attempts counted in BillingManager.
 */
package connection;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ads.AdsHelper;
import app.bridge.MultiProxy;
import app.services.BillingManager;
import billingapi.BillingClientStateListener;
import billingapi.BillingResult;
import billingapi.ProductDetailsResponseListener;
import holders.ValueHolder;
import prefs.AppPrefs;

/**
 * Billing connection state. Once connected it asks for the prices of the three products and for
 * the user's purchases, which restore or clear the stored flags; a lost connection is retried a
 * few times with a growing delay.
 */
public final class ConnectionListener implements BillingClientStateListener {
    public final Context context;
    public final int kind;
    public final boolean retry;

    public ConnectionListener(Context context, int kind, boolean retry) {
        this.context = context;
        this.kind = kind;
        this.retry = retry;
    }

    public static void queryProduct(String productId, String productType, ProductDetailsResponseListener listener) {
        // Without a billing client the query is skipped, and the listener is never called.
        if (BillingManager.billingClient != null) {
            BillingManager.billingClient.queryProductDetailsAsync(productType, List.of(productId), listener);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Log.w("BILLING", "Setup finished: " + result.responseCode);
        // Any nonzero code ends setup here; only -1 enters the reconnect path.
        if (result.responseCode != 0) {
            if (result.responseCode == -1) {
                onBillingServiceDisconnected();
            }
            return;
        }
        // A successful connection resets the shared attempt count, so a later disconnect starts
        // again at a 1000 ms delay.
        BillingManager.reconnectAttempts = 0;
        if (AppPrefs.preferences == null) {
            AppPrefs.init(new WeakReference<>(context));
        }
        queryProduct("lcp_pro_subscription", "subs", BillingManager.purchaseListener);
        queryProduct("lcp_premium_subscription", "subs", BillingManager.pendingListener);
        queryProduct("lcp_remove_ads", "inapp", new AdsHelper(kind));
        BillingManager.billingClient.queryPurchasesAsync("subs", new AdsHelper(kind));
        BillingManager.billingClient.queryPurchasesAsync("inapp", new MultiProxy(new ValueHolder(context), kind));
    }

    @Override
    public void onBillingServiceDisconnected() {
        // No reconnect is scheduled when retrying is off, when five attempts have been made, or
        // when there is no client.
        if (!BillingManager.retryEnabled || BillingManager.reconnectAttempts >= 5 || BillingManager.billingClient == null) {
            return;
        }
        // The delay doubles with each attempt: 1000, 2000, 4000, 8000 and 16000 ms for attempts 0
        // to 4. The post-increment counts this attempt before the reconnect runs.
        long delay = 1000L << BillingManager.reconnectAttempts++;
        BillingManager.mainHandler.postDelayed(
                () -> BillingManager.billingClient.startConnection(new ConnectionListener(context, kind, true)), delay);
    }
}
