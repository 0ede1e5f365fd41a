// Stand-in for Play Billing's ProductDetailsResponseListener: the list holds payments.ProductEntry items.
package billingapi;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, ArrayList productDetailsList);
}
