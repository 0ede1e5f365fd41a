// Stand-in for Play Billing's ProductDetailsResponseListener as AdsHelper implements it.
package payments;

import java.util.ArrayList;

import billingapi.BillingResult;
import billingapi.ProductDetailsResponseListener;

public interface ProductsListener extends ProductDetailsResponseListener {
    void onPurchasesUpdated(BillingResponse billingResult, ArrayList productDetailsList);

    @Override
    default void onProductDetailsResponse(BillingResult result, ArrayList productDetailsList) {
        onPurchasesUpdated((BillingResponse) result, productDetailsList);
    }
}
