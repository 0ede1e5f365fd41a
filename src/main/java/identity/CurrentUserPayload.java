/*
 * Immutable wrapper around a non-null UserIdentity that serialises it as a JSON object with the
 * single key "current", holding the identity's own JSON form.
 */
package identity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurrentUserPayload
{
    private final UserIdentity current;

    public CurrentUserPayload(UserIdentity current)
    {
        // A null identity is rejected here, so toJSONObject can dereference current without
        // checking.
        Intrinsics.checkNotNullParameter(current,"current");

        this.current = current;
    }

    public final UserIdentity getCurrent()
    {
        return this.current;
    }

    public final JSONObject toJSONObject() throws JSONException
    {
        JSONObject obj = new JSONObject().put("current",this.current.toJSONObject());

        Intrinsics.checkNotNullExpressionValue(obj,"JSONObject()\n           …, current.toJSONObject())");

        return obj;
    }

}
