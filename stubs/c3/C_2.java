// Stand-in for Play services Preconditions: j = checkNotNull, a = checkArgument(message, condition), h = checkNotMainThread, g = checkNotGoogleApiHandlerThread.
package c3;

import android.os.Looper;

public final class C_2 {
    public static <T> T j(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void a(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static void h(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException(message);
    }

    /** There is no Google API handler thread here. */
    public static void g() {
    }
}
