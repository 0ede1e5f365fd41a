// Stand-in for androidx.core ResourcesCompat.FontCallback.
package app.fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
