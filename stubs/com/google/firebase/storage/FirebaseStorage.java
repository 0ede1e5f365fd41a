// Stand-in for FirebaseStorage: one instance per bucket (bucketName empty when none).
package com.google.firebase.storage;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.FirebaseApp;

public final class FirebaseStorage {
    private static final Map<String, FirebaseStorage> instances = new HashMap<>();
    public final FirebaseApp app;
    public final String bucketName;

    private FirebaseStorage(FirebaseApp app, String bucket) {
        this.app = app;
        this.bucketName = bucket;
    }

    public static synchronized FirebaseStorage getInstanceImpl(FirebaseApp app, Uri bucketUri) {
        String bucket = bucketUri == null || bucketUri.getAuthority() == null ? "" : bucketUri.getAuthority();
        // Instances are keyed only by bucket here, while the SDK also keys them by app.
        return instances.computeIfAbsent(bucket, b -> new FirebaseStorage(app, b));
    }
}
