// Stand-in for Play Billing's ProductDetails.PricingPhase under the name CalendarItemStyle uses.
package billing;

public class PricingPhase extends billingapi.PricePhase {
    public PricingPhase(String formattedPrice) {
        super(formattedPrice);
    }
}
