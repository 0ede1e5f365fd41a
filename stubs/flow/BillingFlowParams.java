// Stand-in for Play Billing's BillingFlowParams (filled field by field by MultiProxy).
package flow;

import java.util.ArrayList;
import java.util.List;

import updates.SubscriptionUpdateParams;

public final class BillingFlowParams {
    public boolean packageNameSet;
    public String accountId;
    public String profileId;
    public SubscriptionUpdateParams updateParams;
    public ArrayList skuDetailsList;
    public boolean personalizedOffer;
    public List productParamsList;
}
