// Stand-in for GMA's service registry singleton: overlay launcher and util.
package adservices;

import adutil.AdUtil;
import app.ads.AdsHelper;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public AdsHelper launcher;
    public final AdUtil util = new AdUtil();
}
