// Stand-in for AppCompat's Api24Impl: LocaleList from language tags.
package j;

import android.os.LocaleList;

public final class i_2 {
    public static LocaleList a(String tags) { return LocaleList.forLanguageTags(tags); }
}
