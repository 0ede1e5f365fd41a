// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package updates;

public final class SubscriptionUpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    public String externalTransactionId;
}
