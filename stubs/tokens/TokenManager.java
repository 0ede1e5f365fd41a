// Stand-in for Firebase App Check's DefaultFirebaseAppCheck: its token storage and cached token.
package tokens;

import android.content.Context;

import app.tasks.LazyProvider;
import auth.AppToken;

public final class TokenManager {
    public final Storage storage;
    public volatile AppToken cachedToken;

    public TokenManager(Context context, String persistenceKey) {
        this.storage = new Storage(new LazyProvider(() -> context.getSharedPreferences("com.google.firebase.appcheck.store." + persistenceKey, 0)));
    }

    public static final class Storage {
        public final LazyProvider preferences;

        public Storage(LazyProvider preferences) {
            this.preferences = preferences;
        }
    }
}
