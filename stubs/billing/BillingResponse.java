// Stand-in for Play Billing's BillingResult under the name CalendarItemStyle uses.
package billing;

public class BillingResponse extends billingapi.ResultInfo {
    public BillingResponse(int responseCode) {
        super(responseCode);
    }
}
