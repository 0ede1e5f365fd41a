// Stand-in for Play Billing's ProductDetails under the name AdsHelper uses; the billing stand-in hands out this type, so every listener can take it.
package payments;

import java.util.List;

import billingapi.ProductDetails;
import billingapi.SubscriptionOffer;

public class ProductEntry extends billing.ProductInfo {
    public ProductEntry(String productId, String productType, String packageName, List offerDetails, SubscriptionOffer oneTimeOffer) {
        super(productId, productType, packageName, offerDetails, oneTimeOffer);
    }

    public ProductDetails details() {
        return this;
    }
}
