// Stand-in for datatransport TransportRuntime: one per process; its uploader sends nothing (no network here).
package transport;

public final class RuntimeHolder {
    private static RuntimeHolder instance;

    public final Uploader uploader = new Uploader();

    public static synchronized RuntimeHolder getInstance() {
        if (instance == null) {
            instance = new RuntimeHolder();
        }
        return instance;
    }

    public static final class Uploader {
        public void upload(EventContext context, int attempt) {
        }
    }
}
