/*
 * Immutable pair of identifiers, both required to be non-null, that toJSONObject turns into a flat
 * JSON object keyed "onesignalId" and "externalId". CurrentUserPayload nests this object under
 * "current".
 */
package identity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity
{
    private final String externalId;
    private final String onesignalId;

    /**
     * The parameter order is onesignalId then externalId, which is the reverse of the field
     * declarations; swapped arguments would not be detected.
     */
    public UserIdentity(String onesignalId,String externalId)
    {
        // Both checks throw before either field is set, so no instance holds a null id.
        Intrinsics.checkNotNullParameter(onesignalId,"onesignalId");
        Intrinsics.checkNotNullParameter(externalId,"externalId");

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

    public final JSONObject toJSONObject() throws JSONException
    {
        JSONObject obj = new JSONObject()
            .put("onesignalId",this.onesignalId)
            .put("externalId",this.externalId);

        Intrinsics.checkNotNullExpressionValue(obj,"JSONObject()\n           …\"externalId\", externalId)");

        return obj;
    }

}
