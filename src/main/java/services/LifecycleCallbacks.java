package services;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lordanex.candlestickpatterns.MainActivity;

import timers.ReminderTimer;

/**
 * Cancels the pending review reminder when MainActivity stops (the next start posts a new one),
 * then unregisters itself, since every start registers a new instance. Other activities' stops
 * (an ad, the billing or review screen closing over it) leave the reminder alone.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStopped(Activity activity) {
        if (!(activity instanceof MainActivity)) return;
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
