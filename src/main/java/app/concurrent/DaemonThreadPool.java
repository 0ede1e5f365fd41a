/*
 * Shared executor of daemon threads. It is built once when the class loads, sized from the
 * detected hardware, and hands each task straight to a thread.
 */
package app.concurrent;

import hardware.HardwareDetector;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DaemonThreadPool extends ThreadPoolExecutor {
    public static final AtomicInteger threadCounter = new AtomicInteger();
    /**
     * Core size comes from the hardware detector. The SynchronousQueue holds no tasks, so a submit
     * that finds no idle thread starts a new one, up to Integer.MAX_VALUE. Threads above the core
     * count end after 5 idle seconds.
     */
    public static final DaemonThreadPool DAEMON_POOL = new DaemonThreadPool(HardwareDetector.environment.sharingThreads, Integer.MAX_VALUE, 5, TimeUnit.SECONDS, new SynchronousQueue(), new NamedDaemonThreadFactory(new ThreadGroup("ojAlgo-daemon-group"), "ojAlgo-daemon-"));

    public DaemonThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit keepAliveUnit, BlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, keepAliveUnit, workQueue, threadFactory);
    }
}
