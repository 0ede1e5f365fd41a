// Stand-in for Play Billing's user-choice BillingClient variant: behaves as the plain client.
package billingclient;

import android.content.Context;

import billingapi.PurchasesUpdatedListener;
import purchases.PendingPurchasesConfig;

public class ExtendedBillingClient extends PlayBillingClient {
    public ExtendedBillingClient(PendingPurchasesConfig pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchases, context, listener);
    }

    public ExtendedBillingClient(PendingPurchasesConfig pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
