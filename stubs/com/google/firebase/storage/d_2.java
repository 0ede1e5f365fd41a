// Stand-in for FirebaseStorage: one instance per bucket (d = bucket name, empty when none).
package com.google.firebase.storage;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import p4.f_2;

public final class d_2 {
    private static final Map<String, d_2> instances = new HashMap<>();
    public final f_2 app;
    public final String d;

    private d_2(f_2 app, String bucket) {
        this.app = app;
        this.d = bucket;
    }

    public static synchronized d_2 a(f_2 app, Uri bucketUri) {
        String bucket = bucketUri == null || bucketUri.getAuthority() == null ? "" : bucketUri.getAuthority();
        return instances.computeIfAbsent(bucket, b -> new d_2(app, b));
    }
}
