/*
 * Sets up the billing client at startup: init builds the purchase and pending listeners, then
 * startBillingConnection builds a client around them and starts its connection. State lives in
 * static fields, so init must run before startBillingConnection, which reads purchaseListener.
 */
package app.services;

import connection.ConnectionListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billingclient.ExtendedBillingClient;
import billingclient.PlayBillingClient;

import app.billing.MultiHelper;
import app.style.CalendarItemStyle;
import components.BillingClientBuilder;
import purchases.PendingPurchasesConfig;

public abstract class BillingManager {
    public static CalendarItemStyle pendingListener;
    public static PlayBillingClient billingClient;
    public static MultiHelper purchaseListener;
    public static String loadingMessage = "Loading...";
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static int reconnectAttempts = 0;
    public static boolean retryEnabled = true;

    public static void init(Context context) {
        purchaseListener = new MultiHelper(15);
        pendingListener = new CalendarItemStyle(16);
        startBillingConnection(context);
    }

    /**
     * Builds a new client on each call and replaces billingClient. If purchaseListener is still
     * null, the listener check throws IllegalArgumentException.
     */
    public static void startBillingConnection(Context context) {
        BillingClientBuilder builder = new BillingClientBuilder(context);
        builder.listener = purchaseListener;
        builder.pendingPurchases = new PendingPurchasesConfig(4);
        // Each required piece is checked after the builder is filled. Any missing piece throws
        // IllegalArgumentException before a client exists.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        PlayBillingClient client;
        if (builder.listener != null) {
            PendingPurchasesConfig pendingPurchases = (PendingPurchasesConfig) builder.pendingPurchases;
            MultiHelper listener = (MultiHelper) builder.listener;
            // The builder decides whether the extended client class is used; either one gets the
            // same pending-purchase config, context and listener.
            client = builder.isExtended() ? new ExtendedBillingClient(pendingPurchases, context, listener) : new PlayBillingClient(pendingPurchases, context, listener);
        } else {
            PendingPurchasesConfig pendingPurchases = (PendingPurchasesConfig) builder.pendingPurchases;
            client = builder.isExtended() ? new ExtendedBillingClient(pendingPurchases, context) : new PlayBillingClient(pendingPurchases, context);
        }
        billingClient = client;
        Log.w("BILLING", "Starting Connection");
        // Connection results go to a ConnectionListener built with this context.
        billingClient.startConnection(new ConnectionListener(context, 3, false));
    }
}
