// Stand-in for GMA's flag value table: a set value, else the flag's default.
package adconfig;

import com.google.android.gms.internal.ads.AdsFlag;

import java.util.HashMap;

public final class FlagValues {
    public final HashMap<String, Object> values = new HashMap<>();

    public Object get(AdsFlag flag) {
        return values.containsKey(flag.key) ? values.get(flag.key) : flag.defaultValue;
    }

    public Object read(AdsFlag flag) {
        return get(flag);
    }
}
