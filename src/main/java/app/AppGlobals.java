package app;

import app.events.EventLoggerImpl;

/**
 * Process-wide objects the share callbacks read: the app-event logger the "fb_share" event goes
 * to (null until the social SDK sets one up).
 */
public final class AppGlobals {
    public static EventLoggerImpl analytics;
}
