// Stand-in for androidx IconCompat.Api30Impl.
package icons;

import android.graphics.drawable.Icon;
import android.net.Uri;

public class AdaptiveUriIcons {
    public static Icon createWithAdaptiveBitmapContentUri(Uri uri) { return Icon.createWithAdaptiveBitmapContentUri(uri); }
}
