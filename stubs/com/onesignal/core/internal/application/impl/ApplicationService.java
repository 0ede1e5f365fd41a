// Stand-in for OneSignal's ApplicationService: its callbacks; nothing here drives them.
package com.onesignal.core.internal.application.impl;

import com.onesignal.common.threading.Waiter;

public class ApplicationService {
    public static void a(ApplicationService service, Runnable runnable, ApplicationService target) {
    }

    public static void b(Waiter waiter) {
    }
}
