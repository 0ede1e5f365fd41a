// Stand-in for Play services Preconditions.
package com.google.android.gms.common.internal;

import android.os.Looper;

/**
 * checkNotGoogleApiHandlerThread never throws here; Play services throws on its handler thread.
 */
public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void checkNotMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException(message);
    }

    /** There is no Google API handler thread here. */
    public static void checkNotGoogleApiHandlerThread() {
    }
}
