// Stand-in for FirebaseOptions: f = storage bucket, from the system property storage.bucket (default "local").
package com.google.firebase;

public final class FirebaseOptions {
    public final String f = System.getProperty("storage.bucket", "local");
}
