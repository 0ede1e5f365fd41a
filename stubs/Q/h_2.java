// Stand-in for androidx LocaleListCompat: wraps a platform LocaleList.
package Q;

import android.os.LocaleList;

public final class h_2 {
    public static final class Wrapper {
        public final LocaleList a;

        Wrapper(LocaleList list) { a = list; }
    }

    public final Wrapper a;

    public h_2(LocaleList list) { a = new Wrapper(list); }

    // forLanguageTags
    public static h_2 a(String tags) { return new h_2(LocaleList.forLanguageTags(tags)); }

    @Override
    public boolean equals(Object o) { return o instanceof h_2 && ((h_2) o).a.a.equals(a.a); }

    @Override
    public int hashCode() { return a.a.hashCode(); }
}
