// Stand-in for Play Billing's PurchasesResponseListener as AdsHelper implements it (the result code is dropped).
package payments;

import java.util.List;

import billingapi.BillingResult;
import billingapi.PurchasesResponseListener;

public interface PurchasesListener extends PurchasesResponseListener {
    void checkSubscriptions(List purchases);

    @Override
    default void onQueryPurchasesResponse(BillingResult result, List purchases) {
        checkSubscriptions(purchases);
    }
}
