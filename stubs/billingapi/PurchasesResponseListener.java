// Stand-in for Play Billing's PurchasesResponseListener (queryPurchasesAsync): the list holds Purchase items.
package billingapi;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List purchases);
}
