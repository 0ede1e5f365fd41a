// Stand-in for Play Billing's BillingClient.Builder: holds what BillingManager sets.
package components;

import android.content.Context;

public final class BillingClientBuilder {
    public final Context context;
    public Object listener;
    public Object pendingPurchases;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** No user-choice billing listener can be set here, so the plain client is built. */
    public boolean isExtended() {
        return false;
    }
}
