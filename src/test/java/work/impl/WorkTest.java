/*
 * Robolectric unit tests that pin down the behavior of several small classes. They cover value
 * equality of WorkConstraints, the string forms of states, a Future that wraps a coroutine job,
 * listener registration, a capped assignment list, status-code mapping with stack trimming, and a
 * binder that carries a result callback. Each test builds its own objects and checks them with
 * JUnit assertions. The static helpers wc and call only build inputs, so no state passes between
 * tests.
 */
package work.impl;

import static org.junit.Assert.*;

import android.os.*;
import androidx.work.Data;
import androidx.work.ListenableWorkerResultSuccess;
import app.dispatch.RolloutAssignments;
import app.tasks.*;
import app.tasks.StatusCodeMapper;
import app.tokens.Token;
import com.google.android.gms.internal.ads.cG;
import ipc.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import jobs.TaskJob;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sets.EmptySets;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    /**
     * Builds constraints that vary only net, charging, delay and uris; the other boolean slots are
     * always false and the seventh argument is fixed at -1.
     */
    static WorkConstraints wc(int net, boolean charging, long delay, Set uris) {
        return new WorkConstraints(net, false, charging, false, false, delay, -1L, uris);
    }

    @Test
    public void constraintsStatesMergerFactory() {
        // The helper's values (net 1, not charging, delay -1, empty set) must equal DEFAULT, hash
        // code included, so a change to DEFAULT breaks this test.
        WorkConstraints d = WorkConstraints.DEFAULT, same = wc(1, false, -1L, new HashSet());
        assertEquals(d, same);
        assertEquals(d.hashCode(), same.hashCode());
        Set e = EmptySets.EMPTY;
        // Changing any single field (net 2, charging, delay 5 or one URI) must break equality.
        for (WorkConstraints o : new WorkConstraints[]{wc(2, false, -1L, e), wc(1, true, -1L, e), wc(1, false, 5L, e), wc(1, false, -1L, Set.of("content://x"))})
            assertNotEquals(d, o);
        // A net value of 0 is expected to make construction throw NullPointerException.
        assertThrows(NullPointerException.class, () -> wc(0, false, -1L, e));
        // FailureState prints the exception message in parentheses after the word FAILURE.
        assertEquals("SUCCESS IN_PROGRESS FAILURE (boom)", StateConstants.SUCCESS_STATE + " " + StateConstants.IN_PROGRESS_STATE + " " + new FailureState(new IOException("boom")));
        assertEquals("WM-InputMerger", InputMergerBase.TAG);
        // createDefault must return a new success result on each call, with Data.DEFAULT as its
        // output.
        ListenableWorkerResultSuccess r = OperationFactory.createDefault();
        assertEquals(Data.DEFAULT, r.outputData);
        assertNotSame(r, OperationFactory.createDefault());
    }

    @Test
    public void futureWrapperAndDirectExecutor() throws Exception {
        // The three jobs cover the outcomes a FutureWrapper must reflect: normal completion,
        // failure and cancellation.
        CompletableJob ok = JobKt.Job(null), bad = JobKt.Job(null), gone = JobKt.Job(null);
        FutureWrapper f = new FutureWrapper(new TaskJob(ok)), g = new FutureWrapper(new TaskJob(bad)), h = new FutureWrapper(new TaskJob(gone));
        List<Thread> ran = new ArrayList<>();
        // DirectExecutor runs the listener on the thread that completes the job, which is the test
        // thread here; the check on the list confirms this.
        f.addListener(() -> ran.add(Thread.currentThread()), DirectExecutor.INSTANCE);
        assertFalse(f.isDone());
        ok.complete();
        assertTrue(f.isDone());
        // A job that completes normally yields null from get.
        assertNull(f.get());
        assertEquals(List.of(Thread.currentThread()), ran);
        bad.completeExceptionally(new IOException("io"));
        // get must wrap the job's failure in ExecutionException and keep the original IOException
        // as its cause.
        assertTrue(assertThrows(ExecutionException.class, g::get).getCause() instanceof IOException);
        gone.cancel(null);
        assertTrue(h.isCancelled());
        // Cancelling a wrapper around a job that is still active reports true.
        assertTrue(new FutureWrapper(new TaskJob(JobKt.Job(null))).cancel(true));
        assertThrows(NullPointerException.class, () -> DirectExecutor.INSTANCE.execute(null));
    }

    @Test
    public void keyFlagPairAndListenerRegistry() {
        // Equality depends on both the key class and the flag, as the two assertNotEquals checks
        // show.
        KeyFlagPair a = new KeyFlagPair(new TypeKey(String.class), true), b = new KeyFlagPair(new TypeKey(String.class), true);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new KeyFlagPair(new TypeKey(String.class), false));
        assertNotEquals(a, new KeyFlagPair(new TypeKey(Integer.class), true));
        ListenerRegistry reg = new ListenerRegistry();
        events.EventHandler h = ev -> { };
        Executor e1 = Runnable::run, e2 = Runnable::run;
        // A null executor must be rejected before anything is stored, which is why the map is
        // still empty afterward.
        assertThrows(NullPointerException.class, () -> reg.addListener(null, h));
        assertTrue(reg.listenersByType.isEmpty());
        reg.addListener(e1, h);
        reg.addListener(e2, h);
        // Registering the same handler twice keeps one entry, mapped to the last executor, under
        // the ListenerEventType key.
        assertEquals(Map.of(h, e2), reg.listenersByType.get(events.ListenerEventType.class));
    }

    @Test
    public void rolloutAssignmentsAndStatusCodes() {
        RolloutAssignments ra = new RolloutAssignments();
        List<Integer> many = new ArrayList<>();
        // 130 entries exceed the limit, so only the first 128 are expected to be kept.
        for (int i = 0; i < 130; i++) many.add(i);
        ra.setAssignments(many);
        // The list is read before the next set call; its contents must stay the same afterward and
        // add must be rejected, so getAssignments returns an unmodifiable snapshot.
        List got = ra.getAssignments();
        ra.setAssignments(List.of(7));
        assertEquals(List.of(7), ra.getAssignments());
        assertEquals(many.subList(0, 128), got);
        assertThrows(UnsupportedOperationException.class, () -> got.add(1));
        Token t = new Token("w", "x");
        RolloutAssignments one = new RolloutAssignments(new Token[]{t, new Token("v", "y")});
        // Each token prints as a space, its x value and two spaces, so two tokens give " x  y  ".
        assertEquals(" x  y  ", one.toString());
        // copy must build new Token objects that hold the same field values rather than share the
        // originals.
        Token c = (Token) one.copy().getAssignments().get(0);
        assertTrue(c != t && c.x == "x" && c.w == "w");
        assertEquals(List.of(), new RolloutAssignments().copy().getAssignments());
        one.setAssignments(List.of(t));
        assertEquals(" x  ", one.toString());

        // Each input code is paired with its expected mapCode result; for example 2 maps to 10, 42
        // to 1 << 30 and 7 to 0.
        int[] in = {2, 5, 29, 42, 22, 23, 7}, out = {10, 11, 12, 16, 1 << 30, 15, 0};
        for (int i = 0; i < in.length; i++) assertEquals(out[i], new StatusCodeMapper(in[i], 0).mapCode());
        StackTraceElement[] st = new StackTraceElement[10];
        for (int i = 0; i < 10; i++) st[i] = new StackTraceElement("C", "m" + i, null, i);
        // With limit 5 and ten frames, n keeps the first three and the last two frames and drops
        // frames 3 to 7.
        assertArrayEquals(new StackTraceElement[]{st[0], st[1], st[2], st[8], st[9]}, new StatusCodeMapper(5, 1).n(st));
        // When the limit is at least the array length, the same array comes back uncopied.
        assertSame(st, new StatusCodeMapper(10, 1).n(st));
        cG g = new cG();
        // accept writes the mapper's first constructor value into the target in call order; the
        // copy constructor carries the 6 over.
        new StatusCodeMapper(3, 10).accept(g);
        new StatusCodeMapper(4, 11).accept(g);
        new StatusCodeMapper(new StatusCodeMapper(6, 10)).accept(g);
        assertArrayEquals(new int[]{3, 4, 6}, g.values);
        // An IntTarget lambda receives the value 9 through the same accept path.
        new StatusCodeMapper(9, 5).accept((app.targets.IntTarget) v -> g.values[0] = v);
        assertEquals(9, g.values[0]);
    }

    /**
     * Builds a transaction parcel in the order the binder reads it: interface token, result code,
     * a 0 or 1 flag for whether a bundle follows, then the bundle if there is one. The parcel is
     * rewound to position 0 so the reader starts at the token.
     */
    static Parcel call(int code, Bundle b) {
        Parcel d = Parcel.obtain();
        d.writeInterfaceToken(ResultInterface.DESCRIPTOR);
        d.writeInt(code);
        d.writeInt(b == null ? 0 : 1);
        if (b != null) b.writeToParcel(d, 0);
        d.setDataPosition(0);
        return d;
    }

    @Test
    public void resultHolderBinder() throws Exception {
        List<Object> results = new ArrayList<>();
        ResultHolder holder = new ResultHolder() {
            @Override public void onResult(int code, Bundle data) { results.add(code + " " + (data == null ? null : data.getString("k"))); }
        };
        Parcel p = Parcel.obtain(), reply = Parcel.obtain();
        holder.writeToParcel(p, 0);
        // Writing the holder twice must give the same binder object both times, so the holder
        // reuses one binder instead of making a new one per write.
        holder.writeToParcel(p, 0);
        p.setDataPosition(0);
        IBinder b = p.readStrongBinder();
        assertSame(b, p.readStrongBinder());
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Transaction code 1 delivers onResult; a missing bundle reaches the callback as null,
        // hence "3 null".
        assertTrue(b.transact(1, call(7, bundle), reply, 0) && b.transact(1, call(3, null), reply, 0));
        assertEquals(List.of("7 v", "3 null"), results);
        // INTERFACE_TRANSACTION replies with the descriptor string, as Binder does by default.
        assertTrue(b.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(ResultInterface.DESCRIPTOR, reply.readString());
    }
}
