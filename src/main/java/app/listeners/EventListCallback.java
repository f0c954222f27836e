package app.listeners;

import java.util.List;

/**
 * Receives the events read back from the offline event queue file.
 */
public interface EventListCallback {
    void onEvents(List events);
}
