// Stand-in for Play Billing's ProductDetails: id, type ("subs"/"inapp"), subscription offers (null for one-time products) or the one-time offer.
package billingapi;

import java.util.List;

public class ProductDetails {
    public final String productId;
    public final String productType;
    public final String description;
    public final String packageName;
    public final List offerDetails;
    public final SubscriptionOffer oneTimeOffer;

    public ProductDetails(String productId, String productType, String packageName, List offerDetails, SubscriptionOffer oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.description = productId;
        this.packageName = packageName;
        this.offerDetails = offerDetails;
        this.oneTimeOffer = oneTimeOffer;
    }

    public SubscriptionOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    public String getPackageName() {
        return packageName;
    }
}
