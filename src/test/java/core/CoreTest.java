/*
 * Checks small core value types: the two lazy holders, a pair, a failure wrapper with its result
 * helper, and a version object's ordering, hash and text.
 */
package core;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class CoreTest {
    @Test
    public void synchronizedLazyRunsInitializerOnce() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // The initializer tags its value with the run count, so a second run would show as "v2".
        SynchronizedLazy lazy = new SynchronizedLazy(() -> "v" + runs.incrementAndGet());
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        List<Callable<Object>> calls = new ArrayList<>();
        // Eight threads call getValue at once; all must see "v1" and the counter must stay at 1.
        for (int i = 0; i < 8; i++) calls.add(lazy::getValue);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        for (var f : pool.invokeAll(calls)) assertEquals("v1", f.get());
        pool.shutdown();
        assertEquals(1, runs.get());
        assertEquals("v1", lazy.toString());
        SafeLazy safe = new SafeLazy();
        // The counter is already 1, so this initializer's single run yields "s2", and the repeat
        // call returns that value instead of running again.
        safe.initializer = () -> "s" + runs.incrementAndGet();
        assertEquals("Lazy value not initialized yet.", safe.toString());
        assertEquals("s2", safe.getValue());
        assertEquals("s2", safe.getValue());
    }

    @Test
    public void pairFailureResultAndVersion() {
        Pair p = new Pair("a", null);
        assertEquals(p, new Pair("a", null));
        assertNotEquals(p, new Pair("a", 1));
        // A null second member adds nothing, giving 31 times the first member's hash.
        assertEquals("a".hashCode() * 31, p.hashCode());
        assertEquals("(a, null)", p.toString());
        Exception e = new IllegalStateException("x");
        assertSame(e, Result.exceptionOrNull(new Failure(e)));
        assertNull(Result.exceptionOrNull("ok"));
        assertEquals(new Failure(e), new Failure(e));
        assertThrows(NullPointerException.class, () -> new Failure(null));
        KotlinVersion v = new KotlinVersion();
        assertEquals(0, v.compareTo(KotlinVersion.CURRENT));
        assertEquals(v, KotlinVersion.CURRENT);
        // The hash packs the parts as major shifted by 16, minor shifted by 8, plus patch: 65536 +
        // 2304 + 22 = 67862.
        assertEquals((1 << 16) + (9 << 8) + 22, v.hashCode());
        assertEquals("1.9.22", v.toString());
    }
}
