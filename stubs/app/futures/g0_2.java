// Stand-in for Guava's trusted future: AbstractFuture under its short names (n set, o setException, p setFuture, q wasInterrupted).
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import app.future.AbstractFuture;

public abstract class g0_2 extends AbstractFuture {
    public final boolean n(Object result) {
        return set(result);
    }

    public final boolean o(Throwable failure) {
        return setException(failure);
    }

    public final boolean p(ListenableFuture future) {
        return setFuture(future);
    }

    public final boolean q() {
        return wasInterrupted();
    }

    public String m() {
        return null;
    }

    public void f() {
    }

    @Override
    public final void afterDone() {
        f();
    }

    @Override
    public final String pendingToString() {
        return m();
    }
}
