// Stand-in for Play Billing's ProductDetails.PricingPhases: the phases of one offer.
package billingapi;

import java.util.List;

public class PricingPhases {
    public final List phases;

    public PricingPhases(List phases) {
        this.phases = phases;
    }
}
