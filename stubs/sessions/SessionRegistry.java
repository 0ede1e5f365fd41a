// Stand-in for GMA's OM-SDK JavaScript session service: sessions by ad session id.
package sessions;

import com.google.android.gms.internal.ads.OmidAdSession;

import java.util.HashMap;

public final class SessionRegistry {
    public final HashMap sessions = new HashMap();

    public static void startSession(SessionRegistry registry, String adSessionId) {
        registry.sessions.put(adSessionId, new OmidAdSession(adSessionId));
    }
}
