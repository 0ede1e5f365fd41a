package identity;

import checks.NullChecks;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity
{
    private final String externalId;
    private final String onesignalId;

    /**
     * Both ids must not be null; the onesignal id comes first in the argument list.
     */
    public UserIdentity(String onesignalId,String externalId)
    {
        NullChecks.checkParameter(onesignalId,"onesignalId");
        NullChecks.checkParameter(externalId,"externalId");

        this.onesignalId = onesignalId;
        this.externalId = externalId;
    }

    public final String getExternalId()
    {
        return this.externalId;
    }

    public final String getOnesignalId()
    {
        return this.onesignalId;
    }

    /**
     * Produces an object with the keys onesignalId and externalId.
     */
    public final JSONObject toJSONObject() throws JSONException
    {
        JSONObject obj = new JSONObject()
            .put("onesignalId",this.onesignalId)
            .put("externalId",this.externalId);

        NullChecks.checkExpressionValue(obj,"JSONObject()\n           …\"externalId\", externalId)");

        return obj;
    }

}
