// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.
package billingapi;

import client.PairHolder;

public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    /**
     * Unlike Play Billing's builder, nulls pass unchecked.
     */
    public ProductDetailsParams(PairHolder builder) {
        this.productDetails = (ProductDetails) builder.first;
        this.offerToken = (String) builder.second;
    }
}
