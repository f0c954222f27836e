/*
 * Bridges a platform OutcomeReceiver to a coroutine continuation, resuming it with the value on
 * onResult or with a wrapped failure on onError.
 */
package app.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import cancellable.CancellableContinuation;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class ContinuationReceiver extends AtomicBoolean implements OutcomeReceiver {
    private final Continuation continuation;

    public ContinuationReceiver(CancellableContinuation cancellableContinuation) {
        super(false);
        this.continuation = cancellableContinuation;
    }

    public final void onError(Throwable throwable) {
        // The inherited boolean flips from false to true on the first outcome only, so a second
        // callback of either kind is dropped instead of resuming the continuation twice.
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(throwable));
        }
    }

    public final void onResult(Object obj) {
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
