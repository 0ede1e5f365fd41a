// Stand-in for OneSignal's PermissionsActivity: a permission result ends the activity.
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    public static void deliverPermissionResult(int[] grantResults, PermissionsActivity activity) {
        activity.finish();
    }
}
