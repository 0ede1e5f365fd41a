/*
 * Dismiss handler for the consent form that hands control back to ConsentFlow with the same weak
 * references it was given.
 */
package app.services;

import java.lang.ref.WeakReference;

import app.state.ConsentManager;
import consent.FormDismissedListener;
import consentflow.ConsentFlow;

public final class ConsentFormFallback implements FormDismissedListener {
    public final WeakReference retryRef;
    public final WeakReference activityRef;

    public ConsentFormFallback(WeakReference retryRef, WeakReference activityRef) {
        this.retryRef = retryRef;
        this.activityRef = activityRef;
    }

    @Override // consent.FormDismissedListener
    public final void onFormDismissed() {
        ConsentManager consentManager = ConsentFlow.consentManager;
        boolean initialized;
        // The initialized flag is read under the manager's lock, as ConsentFormDisplayer does.
        synchronized (consentManager.lock) {
            initialized = consentManager.initialized;
        }
        if (initialized) {
            consentManager.storage.preferences.getInt("consent_status", 0);
        }
        // Called whether or not the manager is initialized.
        ConsentFlow.proceed(this.retryRef, this.activityRef);
    }
}
