// Stand-in for Firebase Storage's internal Util: the download executor and gs:// URL parsing.
package com.google.firebase.storage.internal;

import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Util {
    public static final Executor DOWNLOAD_QUEUE_EXECUTOR = Executors.newSingleThreadExecutor();

    // normalizes a gs:// URL into a Uri (bucket as authority); null for an empty string
    public static Uri normalize(String url) {
        if (url == null || url.isEmpty()) return null;
        if (!url.toLowerCase().startsWith("gs://")) throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket.");
        return Uri.parse("gs://" + url.substring(5));
    }
}
