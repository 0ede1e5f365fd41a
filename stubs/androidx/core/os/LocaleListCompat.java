// Stand-in for androidx LocaleListCompat: wraps a platform LocaleList.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListCompat {
    public static final class Wrapper {
        public final LocaleList localeList;

        Wrapper(LocaleList list) { localeList = list; }
    }

    public final Wrapper impl;

    public LocaleListCompat(LocaleList list) { impl = new Wrapper(list); }

    public static LocaleListCompat forLanguageTags(String tags) { return new LocaleListCompat(LocaleList.forLanguageTags(tags)); }

    @Override
    public boolean equals(Object o) { return o instanceof LocaleListCompat && ((LocaleListCompat) o).impl.localeList.equals(impl.localeList); }

    @Override
    public int hashCode() { return impl.localeList.hashCode(); }
}
