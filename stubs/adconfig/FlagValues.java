// Stand-in for GMA's flag value table: a set value, else the flag's default.
package adconfig;

import com.google.android.gms.internal.ads.p7_2;

import java.util.HashMap;

public final class FlagValues {
    public final HashMap<String, Object> values = new HashMap<>();

    public Object get(p7_2 flag) {
        return values.containsKey(flag.a) ? values.get(flag.a) : flag.b;
    }

    public Object read(p7_2 flag) {
        return get(flag);
    }
}
