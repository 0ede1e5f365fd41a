// Stand-in for a library cleared-callback.
package reports;

public interface ReportHandler {
    void onCleared();
}
