/*
 * Shows a consent form in a full-screen dialog when the consent manager's stored status is 2.
 * Failures and dismissal go to ConsentFormFallback, which continues the consent flow. The weak
 * references to the activity and retry target are passed on to that fallback unchanged.
 */
package app.services;

import compat.WindowHelper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.state.BridgeTask;
import app.state.ConsentError;
import app.state.ConsentForm;
import app.state.ConsentFormView;
import app.state.ConsentManager;
import app.state.FormEventBridge;
import app.state.FormLifecycleCallbacks;
import app.state.MainThreadHandler;
import consent.ConsentFormCallback;
import consentflow.ConsentFlow;

public final class ConsentFormDisplayer implements ConsentFormCallback {
    public final WeakReference activityRef;
    public final WeakReference retryRef;

    public ConsentFormDisplayer(WeakReference activityRef, WeakReference retryRef) {
        this.activityRef = activityRef;
        this.retryRef = retryRef;
    }

    @Override // consent.ConsentFormCallback
    public void showConsentForm(ConsentForm form) {
        ConsentManager consentManager = ConsentFlow.consentManager;
        boolean initialized;
        synchronized (consentManager.lock) {
            initialized = consentManager.initialized;
        }
        // An uninitialized manager counts as status 0. Any status other than 2 leaves the form
        // unshown and calls nothing.
        int consentStatus = !initialized ? 0 : consentManager.storage.preferences.getInt("consent_status", 0);
        if (consentStatus == 2) {
            WeakReference weakReference = this.activityRef;
            Activity activity = (Activity) weakReference.get();
            ConsentFormFallback consentFormFallback = new ConsentFormFallback(this.retryRef, weakReference);
            Handler handler = MainThreadHandler.handler;
            // Must run on the main thread; elsewhere it throws before the form is marked as
            // showing.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // The flag lets a form be shown only once. A second call builds an error and goes
            // straight to the fallback, as if the form had been dismissed.
            if (!form.showing.compareAndSet(false, true)) {
                new ConsentError(3, true != form.privacyOptionsLoading ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.").toFormError();
                consentFormFallback.onFormDismissed();
                return;
            }
            ConsentFormView formView = form.view;
            FormEventBridge bridge = formView.bridge;
            Objects.requireNonNull(bridge);
            BridgeTask bridgeTask = new BridgeTask(bridge, 0);
            Handler formHandler = formView.handler;
            // Queues a bridge task on the form view's own handler before the dialog is built.
            formHandler.post(bridgeTask);
            FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, activity);
            // The lifecycle callbacks are registered on the application and stored on the form,
            // together with the activity.
            form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            form.lifecycleCallbacks.set(lifecycleCallbacks);
            form.activityHolder.activity = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(formView);
            // Not cancelable, so a back press does not close the form.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // A null window ends the attempt here and hands control to the fallback.
            if (window == null) {
                new ConsentError(3, "Activity with null windows is passed in.").toFormError();
                consentFormFallback.onFormDismissed();
                return;
            }
            // Makes the window full-screen, transparent and hardware accelerated, and draws it
            // behind the system bars.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            WindowHelper.setDecorFitsSystemWindows(window, false);
            // The fallback is set as the dismiss listener before show, so closing the dialog
            // continues the consent flow.
            form.dismissListener.set(consentFormFallback);
            dialog.show();
            form.dialog = dialog;
            // Tells the form content that it is now on screen.
            formView.dispatchEvent("UMP_messagePresented", "");
        }
    }
}
