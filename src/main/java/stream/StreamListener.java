package stream;

import app.common.StatusException;

/**
 * Observer of the game server's connect stream: messages, an error, or completion.
 */
public interface StreamListener {
    void onMessageReceived(Object message);

    void onConnectionError(StatusException e);

    void onStreamCompleted();

    void onResultIgnored(Object result);
}
