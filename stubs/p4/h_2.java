// Stand-in for FirebaseOptions: f = storage bucket, from the system property storage.bucket (default "local").
package p4;

public final class h_2 {
    public final String f = System.getProperty("storage.bucket", "local");
}
