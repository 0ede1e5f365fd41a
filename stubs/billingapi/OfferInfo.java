// Stand-in for Play Billing's SubscriptionOfferDetails under the name MultiHelper uses: token and pricing phases.
package billingapi;

public class OfferInfo extends SubscriptionOffer {
    public final PricingPhases pricingPhases;

    public OfferInfo(String offerToken, PricingPhases pricingPhases) {
        super(offerToken);
        this.pricingPhases = pricingPhases;
    }
}
