// Other name of BillingManager's static listeners, as CalendarItemStyle reads them.
package purchases;

public abstract class PurchaseListeners extends app.services.BillingManager {
}
