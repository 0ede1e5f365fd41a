// Stand-in for ProfileInstaller DiagnosticsCallback.
package profiles;

import java.io.Serializable;

public interface InstallResultCallback {
    void logInstallResult(int resultCode, Serializable resultData);

    void logCompressedDiagnostic();
}
