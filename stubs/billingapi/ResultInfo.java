// Stand-in for Play Billing's BillingResult under the name MultiHelper uses.
package billingapi;

public class ResultInfo extends BillingResult {
    public ResultInfo(int responseCode) {
        super(responseCode);
    }
}
