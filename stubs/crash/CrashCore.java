// Stand-in for Crashlytics' core: log lines ("<ms since start> <message>") stay in the static list log; the common worker runs tasks in line.
package crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashCore {
    public static final class Worker {
        public void submit(Runnable task) {
            task.run();
        }
    }

    public static final class Workers {
        public final Worker common = new Worker();
    }

    public static final List<String> log = Collections.synchronizedList(new ArrayList<>());
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
}
