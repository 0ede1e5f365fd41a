// Stand-in for androidx IconCompat.Api23Impl/Api28Impl: reads a platform Icon's uri and resource package.
package icons;

import android.graphics.drawable.Icon;
import android.net.Uri;

public class IconAccess {
    public static Uri getUri(Object icon) { return ((Icon) icon).getUri(); }

    public static String getResPackage(Object icon) { return ((Icon) icon).getResPackage(); }
}
