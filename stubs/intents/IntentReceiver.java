// Stand-in for a library receiver that is handed an Intent.
package intents;

import android.content.Intent;

public interface IntentReceiver {
    void onIntent(Intent intent);
}
