// Stand-in for Play Billing's PendingPurchasesParams (one-time products enabled).
package purchases;

public final class PendingPurchasesConfig {
    public final int kind;

    public PendingPurchasesConfig(int kind) {
        this.kind = kind;
    }
}
