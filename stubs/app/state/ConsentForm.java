// Stand-in for the UMP SDK's ConsentForm: shown once; dismissing it stores status 3 (obtained), closes the dialog and tells the dismissed listener.
package app.state;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consent.FormDismissedListener;

public final class ConsentForm {
    public static final class ActivityHolder {
        public Activity activity;
    }

    public final Application application;
    public final ConsentStore store;
    public final AtomicBoolean showing = new AtomicBoolean();
    public boolean privacyOptionsLoading;
    public final ConsentFormView view;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<FormDismissedListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentForm(Application application, ConsentStore store) {
        this.application = application;
        this.store = store;
        this.view = new ConsentFormView(this);
    }

    public void dismiss() {
        store.preferences.edit().putInt("consent_status", 3).apply();
        if (dialog != null) dialog.dismiss();
        dialog = null;
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) application.unregisterActivityLifecycleCallbacks(callbacks);
        activityHolder.activity = null;
        FormDismissedListener listener = dismissListener.getAndSet(null);
        if (listener != null) listener.onFormDismissed();
    }
}
