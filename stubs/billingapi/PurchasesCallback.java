// Stand-in for Play Billing's PurchasesResponseListener as MultiProxy implements it (the result code is dropped).
package billingapi;

import java.util.List;

public interface PurchasesCallback extends PurchasesResponseListener {
    void onPurchasesUpdated(List purchases);

    @Override
    default void onQueryPurchasesResponse(BillingResult result, List purchases) {
        onPurchasesUpdated(purchases);
    }
}
