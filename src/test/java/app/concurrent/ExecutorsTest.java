/*
 * Runs the executor helpers on real threads: SequentialExecutor ordering, NamedThreadFactory
 * naming and priority, repeating ScheduledTask runs behind a ScheduledFutureAdapter, and how
 * SafeRunnable treats failures. A ScheduledTask gets an ExecutorPair of a runner and the timer,
 * and modes 0 and 1 are tried for each case. Waits use latches or futures capped at five seconds,
 * and the After hook stops both executors so no thread outlives a test.
 */
package app.concurrent;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;

import android.os.Process;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    /**
     * DirectExecutor runs each task on the timer thread itself; the error test also pairs the
     * timer with the four-thread pool.
     */
    private final ExecutorPair pair = new ExecutorPair(DirectExecutor.INSTANCE, timer);

    @After
    public void stop() {
        pool.shutdownNow();
        timer.shutdownNow();
    }

    @Test
    public void sequentialExecutorRunsInOrderOnNamedThreads() throws Exception {
        // Even on a four-thread pool, tasks must run one at a time in submit order.
        SequentialExecutor sequential = new SequentialExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 50; i++) {
            int n = i;
            sequential.execute(() -> order.add(n));
        }
        CountDownLatch done = new CountDownLatch(1);
        // The latch task is queued after all 50, so once it fires the list is complete and can be
        // checked.
        sequential.execute(done::countDown);
        assertTrue(done.await(5, SECONDS));
        for (int i = 0; i < 50; i++) assertEquals(i, (int) order.get(i));

        // Threads are named "io Thread #n", counted from 0 in creation order, and run at priority
        // 10.
        NamedThreadFactory factory = new NamedThreadFactory("io", 10, null);
        String[] seen = new String[2];
        int[] priority = new int[1];
        for (int i = 0; i < 2; i++) {
            int n = i;
            Thread thread = factory.newThread(() -> {
                seen[n] = Thread.currentThread().getName();
                // Priority is read inside the thread, so it reflects what the factory set on that
                // thread.
                priority[0] = Process.getThreadPriority(Process.myTid());
            });
            thread.start();
            thread.join(5000);
        }
        assertEquals("io Thread #0", seen[0]);
        assertEquals("io Thread #1", seen[1]);
        assertEquals(10, priority[0]);
    }

    @Test
    public void fixedRateAndFixedDelayRepeatUntilCancelled() throws Exception {
        for (int mode = 0; mode < 2; mode++) {
            CountDownLatch runs = new CountDownLatch(3);
            ScheduledFutureAdapter future = new ScheduledFutureAdapter(
                    new ScheduledTask(pair, runs::countDown, 0, 5, MILLISECONDS, mode));
            assertTrue(runs.await(5, SECONDS));
            assertFalse(future.isDone());
            // Cancelling the adapter must also cancel the scheduled delegate, or the timer would
            // keep running it.
            assertTrue(future.cancel(true));
            assertTrue(future.isCancelled());
            assertTrue(future.delegate.isCancelled());
        }
    }

    @Test
    public void errorsArePassedOnOrSwallowedByKind() throws Exception {
        IllegalStateException boom = new IllegalStateException("boom");
        // A failure reaches the future, which ends the schedule: fixed rate and fixed delay, on the timer or on a pool.
        // The first run waits until the adapter holds its delegate.
        for (ExecutorPair executors : List.of(pair, new ExecutorPair(pool, timer))) {
            for (int mode = 0; mode < 2; mode++) {
                AtomicInteger runs = new AtomicInteger();
                ScheduledFutureAdapter future = new ScheduledFutureAdapter(
                        new ScheduledTask(executors, () -> { runs.incrementAndGet(); throw boom; }, 20, 5, MILLISECONDS, mode));
                assertSame(boom, assertThrows(ExecutionException.class, () -> future.get(5, SECONDS)).getCause());
                // Two samples 30 ms apart, six periods, must match, proving no run happened after
                // the failure.
                Thread.sleep(30);
                int seen = runs.get();
                Thread.sleep(30);
                assertEquals(seen, runs.get());
                assertTrue(future.delegate.isCancelled());
            }
        }

        RuntimeException runtime = new RuntimeException();
        // Kinds 1 and 4 swallow a RuntimeException and kind 0 rethrows it, while an Error is
        // rethrown even under kind 1.
        new SafeRunnable(1, () -> { throw runtime; }).run();
        new SafeRunnable(4, () -> { throw runtime; }).run();
        assertSame(runtime, assertThrows(RuntimeException.class, () -> new SafeRunnable(0, () -> { throw runtime; }).run()));
        assertThrows(AssertionError.class, () -> new SafeRunnable(1, () -> { throw new AssertionError(); }).run());
        // Rejection by the wrapped executor reaches the caller of execute.
        SequentialExecutor rejecting = new SequentialExecutor(r -> { throw new RejectedExecutionException(); });
        assertThrows(RejectedExecutionException.class, () -> rejecting.execute(() -> { }));
    }
}
