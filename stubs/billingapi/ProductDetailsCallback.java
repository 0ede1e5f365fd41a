// Stand-in for Play Billing's ProductDetailsResponseListener as MultiProxy implements it (launches the purchase flow).
package billingapi;

import java.util.ArrayList;

public interface ProductDetailsCallback extends ProductDetailsResponseListener {
    void launchBillingFlow(BillingResult result, ArrayList productDetailsList);

    @Override
    default void onProductDetailsResponse(BillingResult result, ArrayList productDetailsList) {
        launchBillingFlow(result, productDetailsList);
    }
}
