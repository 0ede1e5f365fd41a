// Stand-in for Play Billing's PurchasesUpdatedListener: told the outcome of a purchase flow (purchases null unless paid).
package billingapi;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(ResultInfo result, List<Purchase> purchases);
}
