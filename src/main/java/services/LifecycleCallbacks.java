package services;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timers.ReminderTimer;

/**
 * Cancels the pending review reminder when the activity stops (the next start posts a new one),
 * then unregisters itself, since every start registers a new instance.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStopped(Activity activity) {
        if (ReminderTimer.handler != null && ReminderTimer.task != null) {
            ReminderTimer.handler.removeCallbacks(ReminderTimer.task);
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
