package observers;

import app.common.StatusException;
import app.grpc.PendingEvent;
import stream.StreamObserver;

/**
 * Kind 7: watches the send of one queued event. Its reply, an error or the end of the call runs
 * the completion, which removes the event and sends the next one.
 */
public final class EventObserver implements StreamObserver {
    public final int kind;
    public final PendingEvent event;
    public final Runnable completion;

    public EventObserver(int kind, PendingEvent event, Runnable completion) {
        this.kind = kind;
        this.event = event;
        this.completion = completion;
    }

    @Override
    public void onResult(Object result) {
        completion.run();
    }

    @Override
    public void onError(StatusException e) {
        completion.run();
    }

    @Override
    public void onCompleted() {
        completion.run();
    }
}
