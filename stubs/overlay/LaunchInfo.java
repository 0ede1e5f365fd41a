// Stand-in for GMA's launcher intent info (open GMSG).
package overlay;

import android.content.Intent;

public final class LaunchInfo {
    public boolean openViaUri;
    public LaunchListener listener;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
