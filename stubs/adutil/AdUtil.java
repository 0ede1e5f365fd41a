// Stand-in for GMA's activity launch helpers; openUri returns 5 when the view intent was started.
package adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdUtil {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static int openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return 5;
    }

    public static void prepareIntent(Context context, Intent intent) {
    }
}
