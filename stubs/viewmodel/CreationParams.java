// Stand-in for androidx lifecycle CreationExtras.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationParams {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }
}
