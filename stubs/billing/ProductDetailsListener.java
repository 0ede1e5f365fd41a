// Stand-in for Play Billing's ProductDetailsResponseListener as CalendarItemStyle implements it; that merged class is also the acknowledge listener.
package billing;

import java.util.ArrayList;

import billingapi.AcknowledgeListener;
import billingapi.BillingResult;
import billingapi.ProductDetailsResponseListener;

public interface ProductDetailsListener extends ProductDetailsResponseListener, AcknowledgeListener {
    void onPurchasesUpdated(BillingResponse response, ArrayList productDetailsList);

    @Override
    default void onProductDetailsResponse(BillingResult result, ArrayList productDetailsList) {
        onPurchasesUpdated((BillingResponse) result, productDetailsList);
    }
}
