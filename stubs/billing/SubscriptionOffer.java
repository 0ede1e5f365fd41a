// Stand-in for Play Billing's SubscriptionOfferDetails under the name CalendarItemStyle uses (pricing = pricingPhases).
package billing;

import billingapi.PricingPhases;

public class SubscriptionOffer extends billingapi.OfferInfo {
    public final PricingPhases pricing;

    public SubscriptionOffer(String offerToken, PricingPhases pricing) {
        super(offerToken, pricing);
        this.pricing = pricing;
    }
}
