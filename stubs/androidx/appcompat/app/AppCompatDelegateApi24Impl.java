// Stand-in for AppCompat's Api24Impl: LocaleList from language tags.
package androidx.appcompat.app;

import android.os.LocaleList;

public final class AppCompatDelegateApi24Impl {
    public static LocaleList localeListForLanguageTags(String tags) { return LocaleList.forLanguageTags(tags); }
}
