/*
 * Tests TaskFuture: running its callable stores the value or the failure, and listeners run on
 * completion whether added before or after it. cancel(true) interrupts the thread that is running
 * the task. With a CallableTask delegate that returns another future, the outer future takes that
 * future's result, and a null return fails it. The last test checks AggregateState's counter and
 * waiters set through two helper objects.
 */
package app.futures;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;

public class FuturesTest {
    @Test
    public void taskResultOrFailureReachesFutureAndListeners() throws Exception {
        List<String> heard = new ArrayList<>();
        TaskFuture ok = new TaskFuture(() -> "done");
        ok.addListener(() -> heard.add("ok"), Runnable::run);
        assertFalse(ok.isDone());
        ok.run();
        assertEquals("done", ok.get());
        assertEquals(List.of("ok"), heard);
        // The task reference is cleared once the future completes.
        assertNull(ok.delegate);

        IllegalStateException boom = new IllegalStateException();
        TaskFuture bad = new TaskFuture(() -> { throw boom; });
        bad.run();
        // Added after the failure, the listener runs at once on the direct executor, so both
        // entries are present.
        bad.addListener(() -> heard.add("bad"), Runnable::run);
        assertSame(boom, assertThrows(ExecutionException.class, bad::get).getCause());
        assertEquals(List.of("ok", "bad"), heard);
        // A null callable is refused at construction.
        assertThrows(NullPointerException.class, () -> new TaskFuture((Callable) null));
    }

    @Test
    public void asyncTaskFollowsItsFutureAndRejectsNull() throws Exception {
        TaskFuture inner = new TaskFuture(() -> 7);
        TaskFuture outer = new TaskFuture();
        outer.delegate = new CallableTask(outer, () -> inner);
        outer.run();
        // Running the outer task only obtains inner; outer stays pending until inner runs, then
        // takes its value, 7.
        assertFalse(outer.isDone());
        inner.run();
        assertEquals(7, outer.get());

        TaskFuture none = new TaskFuture();
        // Returning null instead of a future fails the outer future with a NullPointerException
        // whose message ends with a hint and the callable's toString.
        AsyncCallable nothing = () -> null;
        none.delegate = new CallableTask(none, nothing);
        none.run();
        Throwable npe = assertThrows(ExecutionException.class, none::get).getCause();
        assertTrue(npe instanceof NullPointerException);
        assertTrue(npe.getMessage().endsWith("Did you mean to return immediateFuture(null)? " + nothing));
    }

    @Test
    public void cancelInterruptsTheRunningTask() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        TaskFuture future = new TaskFuture(() -> {
            started.countDown();
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
            return null;
        });
        // The task runs on its own thread, and the started latch ensures cancel lands during the
        // sleep, so the interrupt is caught.
        new Thread(future).start();
        assertTrue(started.await(5, SECONDS));
        assertTrue(future.cancel(true));
        assertTrue(interrupted.await(5, SECONDS));
        assertTrue(future.isCancelled());
    }

    @Test
    public void aggregateCountsDownAndKeepsTheFirstSet() {
        // The same steps run with both helpers, so they must give equal results.
        for (d7.x_2 helper : new d7.x_2[] {AggregateState.helper, new SynchronizedAtomicHelper()}) {
            AggregateState state = new AggregateState() { };
            state.remaining = 3;
            // With remaining set to 3, successive h calls return 2 and then 1.
            assertEquals(2, helper.h(state));
            assertEquals(1, helper.h(state));
            Set first = new HashSet();
            helper.d(state, first);
            helper.d(state, new HashSet());
            // After two d calls, waiters is still the first set passed.
            assertSame(first, state.waiters);
        }
    }
}
