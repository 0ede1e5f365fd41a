// Stand-in for the UMP SDK's component: one per process, with its background executor and the manager provider (StateHolder builds the manager).
package consent;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.state.ConsentSettingsProvider;
import app.state.ConsentStore;
import app.state.ConsentTracker;
import app.state.StateHolder;

public final class ConsentComponent {
    private static ConsentComponent instance;
    public final Application application;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "consent");
        t.setDaemon(true);
        return t;
    });
    public final ConsentManagerProvider managerProvider;

    private ConsentComponent(Application application) {
        this.application = application;
        this.managerProvider = new ConsentManagerProvider(new StateHolder(
                (app.state.Provider) () -> new ConsentStore(application), new ConsentSettingsProvider(this),
                (app.state.Provider) ConsentTracker::new, 0));
    }

    public static synchronized ConsentComponent getInstance(Context context) {
        if (instance == null) instance = new ConsentComponent((Application) context.getApplicationContext());
        return instance;
    }
}
