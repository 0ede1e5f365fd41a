// Stand-in for FirebaseApp: c = options.
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();
    public final FirebaseOptions c = new FirebaseOptions();

    public static FirebaseApp getInstance() {
        return instance;
    }

    /** Never deleted here. */
    public void checkNotDeleted() {
    }
}
