package consentflow;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.services.ConsentFormDisplayer;
import app.state.ConsentForm;
import app.state.ConsentManager;
import app.state.MainThreadHandler;

/**
 * The consent flow after a form closed: load the form again and hand it to a displayer, which
 * shows it only while the stored status still requires consent. consentManager is set at start.
 */
public final class ConsentFlow {
    public static ConsentManager consentManager;

    public static void proceed(WeakReference retryRef, WeakReference activityRef) {
        Activity activity = (Activity) activityRef.get();
        if (activity == null || consentManager == null) {
            return;
        }
        ConsentFormDisplayer displayer = new ConsentFormDisplayer(activityRef, retryRef);
        ConsentForm form = new ConsentForm(activity.getApplication(), consentManager.storage);
        MainThreadHandler.handler.post(() -> displayer.showConsentForm(form));
    }
}
