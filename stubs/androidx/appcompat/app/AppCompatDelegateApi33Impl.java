// Stand-in for AppCompat's Api33Impl.localeManagerSetApplicationLocales: stores the app locales and applies them.
package androidx.appcompat.app;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public final class AppCompatDelegateApi33Impl {
    public static void b(Object localeManager, LocaleList locales) {
        synchronized (AppCompatDelegate.D) {
            AppCompatDelegate.y = new LocaleListCompat(locales);
            AppCompatDelegate.a();
        }
    }
}
