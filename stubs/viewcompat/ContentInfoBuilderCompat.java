// Stand-in for androidx ContentInfoCompat.BuilderCompat.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilderCompat {
    ContentInfoCompat build();

    void addExtras(Bundle extras);

    void setUri(Uri uri);

    void setFlags(int flags);
}
