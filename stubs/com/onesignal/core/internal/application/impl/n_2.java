// Stand-in for OneSignal's ApplicationService callbacks (obfuscated); nothing here drives them.
package com.onesignal.core.internal.application.impl;

import com.onesignal.common.threading.j_2;

public class n_2 {
    public static void a(n_2 service, Runnable runnable, n_2 target) {
    }

    public static void b(j_2 waiter) {
    }
}
