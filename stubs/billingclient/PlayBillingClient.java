// Stand-in for Play Billing's BillingClient: connects at once, lists the asked-for products from a local price list and always answers unpaid (no purchases; a purchase flow ends cancelled). Callbacks run on the main thread.
package billingclient;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AcknowledgeRequest;
import billing.PricingPhase;
import billing.SubscriptionOffer;
import billingapi.AcknowledgeListener;
import billingapi.BillingClientStateListener;
import billingapi.BillingResult;
import billingapi.PricingPhases;
import billingapi.ProductDetailsResponseListener;
import billingapi.PurchasesResponseListener;
import billingapi.PurchasesUpdatedListener;
import flow.BillingFlowParams;
import payments.BillingResponse;
import payments.ProductEntry;
import purchases.PendingPurchasesConfig;

public class PlayBillingClient {
    /** Formatted price per product id; products not listed here are not returned. */
    public static final Map<String, String> prices = new HashMap<>(Map.of(
            "lcp_pro_subscription", "$2.99", "lcp_premium_subscription", "$4.99", "lcp_remove_ads", "$1.99"));
    public final PendingPurchasesConfig pendingPurchases;
    public final Context context;
    public final PurchasesUpdatedListener listener;
    /** 0 disconnected, 2 connected, 3 closed (as in BillingClient.ConnectionState). */
    public int state;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PlayBillingClient(PendingPurchasesConfig pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.pendingPurchases = pendingPurchases;
        this.context = context;
        this.listener = listener;
    }

    public PlayBillingClient(PendingPurchasesConfig pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    private static BillingResponse result(int code) {
        return new BillingResponse(code);
    }

    private int readyCode() {
        return c() ? 0 : -1;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // A closed client cannot be reused.
        if (state != 3) state = 2;
        BillingResponse result = result(readyCode());
        main.post(() -> stateListener.onBillingSetupFinished(result));
    }

    /** isReady */
    public boolean c() {
        return state == 2;
    }

    /** endConnection */
    public void b() {
        state = 3;
    }

    /** productType is "subs" or "inapp". */
    public void queryProductDetailsAsync(String productType, List<String> productIds, ProductDetailsResponseListener detailsListener) {
        ArrayList list = new ArrayList();
        for (String id : productIds) {
            String price = prices.get(id);
            if (!c() || price == null) continue;
            String token = id + "-offer";
            boolean subs = "subs".equals(productType);
            List offers = subs ? new ArrayList(List.of(new SubscriptionOffer(token, new PricingPhases(List.of(new PricingPhase(price)))))) : null;
            list.add(new ProductEntry(id, productType, context.getPackageName(), offers, subs ? null : new billingapi.SubscriptionOffer(token)));
        }
        BillingResponse result = result(readyCode());
        main.post(() -> detailsListener.onProductDetailsResponse(result, list));
    }

    /** Nothing was ever bought here, so the list is always empty. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener purchasesListener) {
        BillingResponse result = result(readyCode());
        main.post(() -> purchasesListener.onQueryPurchasesResponse(result, new ArrayList()));
    }

    /** acknowledgePurchase */
    public void acknowledge(AcknowledgeRequest request, AcknowledgeListener acknowledgeListener) {
        BillingResponse result = result(!c() ? -1 : request.token == null || request.token.isEmpty() ? 5 : 0);
        main.post(() -> acknowledgeListener.onAcknowledgePurchaseResponse(result));
    }

    /** launchBillingFlow: the flow starts (OK) and then ends as cancelled by the user. */
    public BillingResult startBillingFlow(Activity activity, BillingFlowParams params) {
        if (!c()) return result(-1);
        if (listener != null) main.post(() -> listener.onPurchasesUpdated(result(1), null));
        return result(0);
    }
}
