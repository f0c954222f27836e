// Stand-in for Facebook LoginLogger: the app-event logger login events go to.
package app.login;

import app.events.EventLoggerImpl;

public class LoginLogger {
    public final EventLoggerImpl eventLogger;

    public LoginLogger(EventLoggerImpl eventLogger) {
        this.eventLogger = eventLogger;
    }
}
