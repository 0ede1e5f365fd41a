// Stand-in for Firebase Messaging WithinAppServiceConnection.BindRequest: an intent and its completion.
package app.support;

import android.content.Intent;

import executors.CompletableTask;

public final class IntentRequest {
    public final Intent intent;
    public final CompletableTask completion = new CompletableTask();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
