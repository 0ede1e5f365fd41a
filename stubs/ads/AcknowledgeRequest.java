// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token to acknowledge.
package ads;

public final class AcknowledgeRequest {
    public final int kind;
    public String token;

    public AcknowledgeRequest(int kind) {
        this.kind = kind;
    }
}
