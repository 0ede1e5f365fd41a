// Stand-in for FirebaseApp's component lookup: get(CrashReporter.class) gives the Crashlytics stand-in.
package appcore;

import java.util.HashMap;
import java.util.Map;

import components.CrashReporter;

public final class AppRegistry {
    private static final AppRegistry instance = new AppRegistry();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppRegistry() {
        components.put(CrashReporter.class, new CrashReporter());
    }

    /**
     * Unlike FirebaseApp.getInstance, this never throws when no app is initialized.
     */
    public static AppRegistry getInstance() {
        return instance;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
