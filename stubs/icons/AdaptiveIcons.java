// Stand-in for androidx IconCompat.Api26Impl.
package icons;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class AdaptiveIcons {
    public static Icon createWithAdaptiveBitmap(Bitmap bitmap) { return Icon.createWithAdaptiveBitmap(bitmap); }
}
