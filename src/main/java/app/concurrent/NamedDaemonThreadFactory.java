/*
 * Thread factory that makes daemon threads in a fixed group, each named with a prefix and a
 * running number.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final ThreadGroup group;
    public final String namePrefix;

    public NamedDaemonThreadFactory(ThreadGroup threadGroup, String str) {
        this.group = threadGroup;
        this.namePrefix = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The counter is static in DaemonThreadPool and shared by every factory. incrementAndGet
        // starts at 1, so names run prefix1, prefix2 and so on across all factories together.
        Thread thread = new Thread(this.group, runnable, this.namePrefix + DaemonThreadPool.threadCounter.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
