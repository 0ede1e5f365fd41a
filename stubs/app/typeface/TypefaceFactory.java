// Stand-in for androidx.core TypefaceCompat.createFromFontInfo: builds the typeface from the first font file.
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import app.fonts.FontInfo;

public final class TypefaceFactory {
    public static Typeface create(Context context, FontInfo[] fonts, int style) {
        // The style is ignored and the first font is used; TypefaceCompat picks the best-matching
        // font.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r", null)) {
            return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
