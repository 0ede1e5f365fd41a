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
    public static LocaleListCompat y;
    public static final Object D = new Object();
    static final ArrayList<WeakReference<AppCompatDelegate>> active = new ArrayList<>();

    public Object F;   // host

    public static void add(AppCompatDelegate delegate) {
        synchronized (D) { active.add(new WeakReference<>(delegate)); }
    }

    public static void remove(AppCompatDelegate delegate) {
        synchronized (D) { active.removeIf(r -> r.get() == null || r.get() == delegate); }
    }

    // getLocaleManagerForApplication: the application context of a live activity, or null
    public static Object b() {
        synchronized (D) {
            for (WeakReference<AppCompatDelegate> r : active) {
                AppCompatDelegate d = r.get();
                if (d != null && d.F instanceof Context) return ((Context) d.F).getApplicationContext();
            }
        }
        return null;
    }

    // applies the stored app locales to the default locale and to each live activity's resources
    public static void a() {
        if (y == null || y.a.a.isEmpty()) return;
        LocaleList list = y.a.a;
        Locale.setDefault(list.get(0));
        LocaleList.setDefault(list);
        synchronized (D) {
            for (WeakReference<AppCompatDelegate> r : active) {
                AppCompatDelegate d = r.get();
                if (d != null && d.F instanceof Activity) {
                    apply(((Activity) d.F).getResources(), list);
                    apply(((Activity) d.F).getApplicationContext().getResources(), list);
                }
            }
        }
    }

    public void applyTo(Context context) {
        if (y != null && !y.a.a.isEmpty()) apply(context.getResources(), y.a.a);
    }

    static void apply(Resources res, LocaleList list) {
        Configuration c = new Configuration(res.getConfiguration());
        c.setLocales(list);
        res.updateConfiguration(c, res.getDisplayMetrics());
    }
}
