// Stand-in for Play Billing's BillingResult under the name AdsHelper uses (code = responseCode); the billing stand-in hands out this type, so every listener can take it.
package payments;

public class BillingResponse extends billing.BillingResponse {
    public final int code;

    public BillingResponse(int responseCode) {
        super(responseCode);
        this.code = responseCode;
    }
}
