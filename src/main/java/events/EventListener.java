package events;

/**
 * A handler on the SDK event bus (app.errors.ErrorDispatcher), called with the code it was
 * registered for and the event's payload.
 */
public interface EventListener {
    void onEvent(int code, Object payload);
}
