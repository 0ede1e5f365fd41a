// Stand-in for OneSignal's SDK object: initWithContext keeps the context and app id; no server is contacted.
package com.onesignal.internal;

import android.content.Context;

import notifications.NotificationManager;

public final class OneSignalImp {
    public String appId;
    private NotificationManager notifications;

    public synchronized void initWithContext(Context context, String appId) {
        this.appId = appId;
        if (notifications == null) notifications = new NotificationManager(context.getApplicationContext());
    }

    public synchronized NotificationManager getNotifications() {
        if (notifications == null) throw new IllegalStateException("Must call 'initWithContext' before use");
        return notifications;
    }
}
