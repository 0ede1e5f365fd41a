// Stand-in for AppCompat's Api33Impl.localeManagerSetApplicationLocales, which here stores the app locales and applies them.
package androidx.appcompat.app;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public final class AppCompatDelegateApi33Impl {
    public static void localeManagerSetApplicationLocales(Object localeManager, LocaleList locales) {
        synchronized (AppCompatDelegate.sActivityDelegatesLock) {
            AppCompatDelegate.sRequestedAppLocales = new LocaleListCompat(locales);
            AppCompatDelegate.applyLocalesToActiveDelegates();
        }
    }
}
