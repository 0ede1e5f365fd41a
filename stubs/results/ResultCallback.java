// Stand-in for ProfileInstaller's DiagnosticsCallback-style message callback.
package results;

import java.io.Serializable;

public interface ResultCallback {
    void onMessage(int id, Serializable payload);
}
