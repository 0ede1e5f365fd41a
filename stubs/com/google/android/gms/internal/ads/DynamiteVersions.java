// Stand-in for gms DynamiteModule.VersionPolicy.IVersions (obfuscated): local and remote module versions.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface DynamiteVersions {
    int getRemoteVersion(String moduleId, boolean forceStaging, Context context);

    int getLocalVersion(Context context, String moduleId);
}
