package app.grpc;

/**
 * Kind 1 is the drain step: it marks a flush as scheduled and sends the head of the queue. Kind 0
 * runs when the event store resets: the client drops it, so the next use makes a new one.
 */
public final class ClientAction implements Runnable {
    public final GrpcClient client;
    public final int kind;

    public ClientAction(GrpcClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            client.flushScheduled = true;
            client.sendNextEvent();
        } else {
            client.eventStore = null;
        }
    }
}
