// Stand-in for Guava's interruptible task: run() computes e() once and reports it to b() or a failure to a().
package app.futures;

public abstract class p0 implements Runnable {
    private volatile Thread runner;

    public abstract void a(Throwable failure);

    public abstract void b(Object result);

    public abstract boolean d();

    public abstract Object e();

    public abstract String f();

    @Override
    public final void run() {
        if (d()) {
            return;
        }
        // Two concurrent calls can both reach e() here; Guava's task lets only one runner in
        // through a compare-and-set.
        runner = Thread.currentThread();
        Object result = null;
        Throwable failure = null;
        try {
            result = e();
        } catch (Throwable t) {
            failure = t;
        } finally {
            runner = null;
        }
        if (failure != null) {
            a(failure);
        } else {
            b(result);
        }
    }

    public final void c() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public String toString() {
        return f();
    }
}
