// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package billingapi;

public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
