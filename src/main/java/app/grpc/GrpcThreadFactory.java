package app.grpc;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the single daemon thread the game-server client runs its callbacks and queue work on.
 */
public final class GrpcThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "grpc-client");
        thread.setDaemon(true);
        return thread;
    }
}
