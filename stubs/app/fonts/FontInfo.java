// Stand-in for androidx.core FontsContractCompat.FontInfo: a font file's uri and result code.
package app.fonts;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
