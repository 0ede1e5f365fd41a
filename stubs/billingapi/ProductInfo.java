// Stand-in for Play Billing's ProductDetails under the name MultiHelper uses.
package billingapi;

import java.util.List;

public class ProductInfo extends ProductDetails {
    public ProductInfo(String productId, String productType, String packageName, List offerDetails, SubscriptionOffer oneTimeOffer) {
        super(productId, productType, packageName, offerDetails, oneTimeOffer);
    }
}
