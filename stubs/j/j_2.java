// Stand-in for AppCompat's Api33Impl.localeManagerSetApplicationLocales: stores the app locales and applies them.
package j;

import android.os.LocaleList;

public final class j_2 {
    public static void b(Object localeManager, LocaleList locales) {
        synchronized (l_2.D) {
            l_2.y = new Q.h_2(locales);
            l_2.a();
        }
    }
}
