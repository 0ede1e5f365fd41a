// Stand-in for the UMP SDK's consent-info update (kind 4), run on the consent executor: no server, so the stored status stands and the info becomes initialized; then on the main thread a form is loaded and handed to the success listener (a form-load listener here), or the failure listener gets the error.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.state.ConsentForm;
import app.state.ConsentManager;
import app.state.MainThreadHandler;
import consent.ConsentComponent;
import consent.ConsentFormCallback;
import consent.FormError;
import consent.UpdateFailureListener;

import com.google.android.ump.ConsentRequestParameters;

public final class ConsentInfoUpdateTask implements Runnable {
    public final ConsentComponent component;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final ConsentFormCallback success;
    public final UpdateFailureListener failure;
    public final int kind;

    public ConsentInfoUpdateTask(ConsentComponent component, Activity activity, ConsentRequestParameters parameters, ConsentFormCallback success, UpdateFailureListener failure, int kind, boolean unused) {
        this.component = component;
        this.activity = activity;
        this.parameters = parameters;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (activity == null) throw new IllegalStateException("Activity is null.");
            ConsentManager manager = (ConsentManager) component.managerProvider.get();
            synchronized (manager.lock) {
                manager.initialized = true;
                manager.updateRequested = false;
            }
            MainThreadHandler.handler.post(() -> success.showConsentForm(new ConsentForm(component.application, manager.storage)));
        } catch (RuntimeException e) {
            FormError error = new FormError(1, String.valueOf(e.getMessage()));
            MainThreadHandler.handler.post(() -> failure.onConsentInfoUpdateFailure(error));
        }
    }
}
