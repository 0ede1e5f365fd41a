// Stand-in for Firebase Messaging EnhancedIntentService: handles one intent.
package app.messaging;

import android.content.Intent;

public interface IntentProcessor {
    void process(Intent intent);
}
