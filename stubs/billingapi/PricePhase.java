// Stand-in for Play Billing's ProductDetails.PricingPhase: the formatted price of one phase.
package billingapi;

public class PricePhase {
    public final String formattedPrice;

    public PricePhase(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
