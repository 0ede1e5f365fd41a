// Stand-in for Play Billing's BillingResult: a response code (0 OK, 1 user cancelled, -1 disconnected, 5 developer error).
package billingapi;

public class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + "}";
    }
}
