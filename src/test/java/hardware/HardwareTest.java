/*
 * Checks hardware detection and the helpers around it. The detection test repeats the lookup
 * itself. It normalises the architecture name and searches the known cache models for one matching
 * name, thread count and memory, expecting a generated fallback model otherwise. Other tests check
 * cache model text and ordering, the daemon pool's size and threads, shallow object sizes, and
 * error messages by code.
 */
package hardware;

import static org.junit.Assert.*;

import app.concurrent.*;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import sysinfo.*;

public class HardwareTest {
    @Test
    public void detectorProfileOrFallback() {
        Runtime rt = Runtime.getRuntime();
        int cpus = rt.availableProcessors();
        long mem = rt.maxMemory();
        // Maps the JVM's architecture names onto the names the models use, such as amd64 to
        // x86_64.
        String arch = System.getProperty("os.arch").toLowerCase().replace("amd64", "x86_64").replace("i386", "x86");
        CpuCacheModel match = null;
        // Keeps the last matching model, since later matches overwrite earlier ones.
        for (Object o : CpuCacheModel.models) {
            CpuCacheModel m = (CpuCacheModel) o;
            if (m.name.equals(arch) && m.sharingThreads == cpus && m.sizeBytes >= mem) match = m;
        }
        RuntimeCacheProfile env = HardwareDetector.environment;
        assertEquals(arch, env.name);
        // The profile never claims more sharing threads than the machine has processors.
        assertEquals(Math.min(env.model.sharingThreads, cpus), env.sharingThreads);
        if (match != null) {
            assertSame(match, env.model);
        } else {
            CacheLevel[] c = env.model.caches;
            assertEquals(new CacheLevel(cpus, mem), c[0]);
            assertEquals(cpus < 4 ? 3 : 4, c.length);
            // Fallback second-level sharing: 16 processors give 16 / ((16 + 7) / 8) = 8, 8
            // processors give 8, and fewer than 4 give 1.
            assertEquals(cpus > 8 ? cpus / ((cpus + 7) / 8) : cpus < 4 ? 1 : cpus, c[1].sharingThreads);
        }
    }

    @Test
    public void cacheModelStringsAndOrder() {
        assertEquals("12MB/4threads", new CacheLevel(4, 12L << 20).toString());
        assertEquals("HW=1GB/1thread,1xL2:512kB/1thread,1cores:64kB/1thread", CpuCacheModel.models.first().toString());
        assertEquals("HW=512GB/96threads,4xL3:30MB/24threads,48cores:32kB/2threads", CpuCacheModel.models.last().toString());
        CacheLevel[] c = {new CacheLevel(4, 1L << 30), new CacheLevel(2, 1L << 20)};
        CpuCacheModel a = new CpuCacheModel("x", c), b = new CpuCacheModel("y", c);
        // compareTo ignores the name while equals does not, so models with the same levels order
        // as equal yet are not equal.
        assertTrue(a.compareTo(b) == 0 && !a.equals(b) && a.compareTo(CpuCacheModel.models.first()) > 0);
    }

    @Test
    public void daemonPoolNamedDaemonThreads() throws Exception {
        assertNotNull(DaemonExecutorHolder.INSTANCE);
        DaemonThreadPool pool = DaemonThreadPool.DAEMON_POOL;
        // The pool's core size follows the detected sharing thread count.
        assertEquals(HardwareDetector.environment.sharingThreads, pool.getCorePoolSize());
        Thread t = CompletableFuture.supplyAsync(Thread::currentThread, pool).get();
        assertTrue(t.isDaemon());
        assertTrue(t.getName().matches("ojAlgo-daemon-\\d+"));
        assertEquals("ojAlgo-daemon-group", t.getThreadGroup().getName());
    }

    static class A { int i; }
    static class B extends A { byte b; }
    static class C extends B { Object o; long l; }

    @Test
    public void shallowSizeOf() {
        long[] sizes = {16, 17, 20 + 4 + 8};
        Class[] cs = {A.class, B.class, C.class};
        for (int i = 0; i < 3; i++) assertEquals(sizes[i], ObjectSizeCalculator.shallowSizeOf(cs[i]).shallowSize);
        // Object itself and an interface both throw a NullPointerException rather than returning a
        // size.
        assertThrows(NullPointerException.class, () -> ObjectSizeCalculator.shallowSizeOf(Object.class));
        assertThrows(NullPointerException.class, () -> ObjectSizeCalculator.shallowSizeOf(Runnable.class));
    }

    @Test
    public void errorExceptionMessages() {
        assertEquals("Detaching surface timed out.", new ErrorException(9).getMessage());
        assertTrue(new ErrorException(5).getMessage().startsWith("Message was missing required fields."));
        assertNull(new ErrorException(3).getMessage());
        // The text form depends on the code: code 0 prints the simple class name and code 3 the
        // full name, each followed by the message when one is given.
        assertEquals("ErrorException ErrorException: boom hardware.ErrorException: boom",
                new ErrorException(0) + " " + new ErrorException("boom", 0) + " " + new ErrorException("boom", 3));
    }
}
