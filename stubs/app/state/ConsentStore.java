// Stand-in for the UMP SDK's store: the SharedPreferences that hold consent_status (0 unknown, 1 not required, 2 required, 3 obtained).
package app.state;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public static final String PREFS = "__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__";
    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
