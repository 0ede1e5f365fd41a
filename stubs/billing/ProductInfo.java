// Stand-in for Play Billing's ProductDetails under the name CalendarItemStyle uses.
package billing;

import java.util.List;

import billingapi.SubscriptionOffer;

public class ProductInfo extends billingapi.ProductInfo {
    public ProductInfo(String productId, String productType, String packageName, List offerDetails, SubscriptionOffer oneTimeOffer) {
        super(productId, productType, packageName, offerDetails, oneTimeOffer);
    }
}
