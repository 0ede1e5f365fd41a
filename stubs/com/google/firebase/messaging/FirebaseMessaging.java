// Stand-in for Firebase Cloud Messaging: no push service is reachable here, so a token fetch fails.
package com.google.firebase.messaging;

import java.io.IOException;

public final class FirebaseMessaging {
    public String blockingGetToken() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
