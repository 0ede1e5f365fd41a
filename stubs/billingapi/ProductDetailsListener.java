// Stand-in for Play Billing's ProductDetailsResponseListener as MultiHelper implements it; that merged class is also the purchases-updated listener.
package billingapi;

import java.util.ArrayList;

public interface ProductDetailsListener extends ProductDetailsResponseListener, PurchasesUpdatedListener {
    void logSubscriptionPrice(ResultInfo result, ArrayList productDetailsList);

    @Override
    default void onProductDetailsResponse(BillingResult result, ArrayList productDetailsList) {
        logSubscriptionPrice((ResultInfo) result, productDetailsList);
    }
}
