// Stand-in for androidx LocaleListCompat: wraps a platform LocaleList.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListCompat {
    public static final class Wrapper {
        public final LocaleList a;

        Wrapper(LocaleList list) { a = list; }
    }

    public final Wrapper a;

    public LocaleListCompat(LocaleList list) { a = new Wrapper(list); }

    // forLanguageTags
    public static LocaleListCompat a(String tags) { return new LocaleListCompat(LocaleList.forLanguageTags(tags)); }

    @Override
    public boolean equals(Object o) { return o instanceof LocaleListCompat && ((LocaleListCompat) o).a.a.equals(a.a); }

    @Override
    public int hashCode() { return a.a.hashCode(); }
}
