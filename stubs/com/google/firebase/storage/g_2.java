// Stand-in for Firebase StorageReference: w = gs://bucket/path; a = child.
package com.google.firebase.storage;

import android.net.Uri;

public final class g_2 {
    public final Uri w;
    public final d_2 storage;

    public g_2(Uri uri, d_2 storage) {
        this.w = uri;
        this.storage = storage;
    }

    public g_2 a(String pathString) {
        Uri.Builder builder = w.buildUpon();
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) builder.appendPath(segment);
        }
        return new g_2(builder.build(), storage);
    }
}
