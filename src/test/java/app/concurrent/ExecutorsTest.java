package app.concurrent;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;

import android.os.Process;

import java.util.*;
import java.util.concurrent.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final ExecutorPair pair = new ExecutorPair(DirectExecutor.INSTANCE, timer);

    @After
    public void stop() {
        pool.shutdownNow();
        timer.shutdownNow();
    }

    @Test
    public void sequentialExecutorRunsInOrderOnNamedThreads() throws Exception {
        SequentialExecutor sequential = new SequentialExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 50; i++) {
            int n = i;
            sequential.execute(() -> order.add(n));
        }
        CountDownLatch done = new CountDownLatch(1);
        sequential.execute(done::countDown);
        assertTrue(done.await(5, SECONDS));
        for (int i = 0; i < 50; i++) assertEquals(i, (int) order.get(i));

        NamedThreadFactory factory = new NamedThreadFactory("io", 10, null);
        String[] seen = new String[2];
        int[] priority = new int[1];
        for (int i = 0; i < 2; i++) {
            int n = i;
            Thread thread = factory.newThread(() -> {
                seen[n] = Thread.currentThread().getName();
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
            assertTrue(future.cancel(true));
            assertTrue(future.isCancelled());
            assertTrue(future.delegate.isCancelled());
        }
    }

    @Test
    public void errorsArePassedOnOrSwallowedByKind() throws Exception {
        IllegalStateException boom = new IllegalStateException("boom");
        // Fixed rate: failure reaches the future and ends the schedule; fixed delay: the future only.
        ScheduledFutureAdapter rate = new ScheduledFutureAdapter(
                new ScheduledTask(pair, () -> { throw boom; }, 0, 5, MILLISECONDS, 0));
        assertSame(boom, assertThrows(ExecutionException.class, () -> rate.get(5, SECONDS)).getCause());
        assertSame(boom, assertThrows(ExecutionException.class, () -> rate.delegate.get(5, SECONDS)).getCause());
        ScheduledFutureAdapter delay = new ScheduledFutureAdapter(
                new ScheduledTask(pair, () -> { throw boom; }, 0, 5, MILLISECONDS, 1));
        assertSame(boom, assertThrows(ExecutionException.class, () -> delay.get(5, SECONDS)).getCause());
        assertFalse(delay.delegate.isDone());
        delay.delegate.cancel(false);

        RuntimeException runtime = new RuntimeException();
        new SafeRunnable(1, () -> { throw runtime; }).run();
        new SafeRunnable(4, () -> { throw runtime; }).run();
        assertSame(runtime, assertThrows(RuntimeException.class, () -> new SafeRunnable(0, () -> { throw runtime; }).run()));
        assertThrows(AssertionError.class, () -> new SafeRunnable(1, () -> { throw new AssertionError(); }).run());
        SequentialExecutor rejecting = new SequentialExecutor(r -> { throw new RejectedExecutionException(); });
        assertThrows(RejectedExecutionException.class, () -> rejecting.execute(() -> { }));
    }
}
