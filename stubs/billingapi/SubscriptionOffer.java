// Stand-in for Play Billing's offer details (subscription or one-time): its offer token.
package billingapi;

public class SubscriptionOffer {
    public final String offerToken;

    public SubscriptionOffer(String offerToken) {
        this.offerToken = offerToken;
    }
}
