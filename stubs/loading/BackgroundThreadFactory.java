// Stand-in for Glide's active-resources thread factory: background priority.
package loading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, "glide-active-resources");
        t.setDaemon(true);
        return t;
    }
}
