// Stand-in for androidx AppCompatDelegate: keeps the app locales and applies them to every live activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class AppCompatDelegate {
    public static LocaleListCompat sRequestedAppLocales;
    public static final Object sActivityDelegatesLock = new Object();
    static final ArrayList<WeakReference<AppCompatDelegate>> active = new ArrayList<>();

    public Object host;

    public static void add(AppCompatDelegate delegate) {
        synchronized (sActivityDelegatesLock) { active.add(new WeakReference<>(delegate)); }
    }

    public static void remove(AppCompatDelegate delegate) {
        synchronized (sActivityDelegatesLock) { active.removeIf(r -> r.get() == null || r.get() == delegate); }
    }

    // stands in for the locale manager: the application context of a live activity, or null
    public static Object getLocaleManagerForApplication() {
        synchronized (sActivityDelegatesLock) {
            for (WeakReference<AppCompatDelegate> r : active) {
                AppCompatDelegate d = r.get();
                if (d != null && d.host instanceof Context) return ((Context) d.host).getApplicationContext();
            }
        }
        return null;
    }

    // applies the stored app locales to the default locale and to each live activity's resources
    public static void applyLocalesToActiveDelegates() {
        // Resources are updated in place here; AppCompat instead recreates live activities so they
        // reload under the new locales.
        if (sRequestedAppLocales == null || sRequestedAppLocales.impl.localeList.isEmpty()) return;
        LocaleList list = sRequestedAppLocales.impl.localeList;
        Locale.setDefault(list.get(0));
        LocaleList.setDefault(list);
        synchronized (sActivityDelegatesLock) {
            for (WeakReference<AppCompatDelegate> r : active) {
                AppCompatDelegate d = r.get();
                if (d != null && d.host instanceof Activity) {
                    apply(((Activity) d.host).getResources(), list);
                    apply(((Activity) d.host).getApplicationContext().getResources(), list);
                }
            }
        }
    }

    public void applyTo(Context context) {
        if (sRequestedAppLocales != null && !sRequestedAppLocales.impl.localeList.isEmpty()) apply(context.getResources(), sRequestedAppLocales.impl.localeList);
    }

    static void apply(Resources res, LocaleList list) {
        Configuration c = new Configuration(res.getConfiguration());
        c.setLocales(list);
        res.updateConfiguration(c, res.getDisplayMetrics());
    }
}
