package app.facebook;

import android.content.Context;

/**
 * The social SDK's app events logger for the SDK's own events (checkout, achievements). logger is a
 * v1.i whose b is the events logger. Building it starts the social SDK with the app context.
 */
public final class FacebookTracker {
    public final Object logger;

    public FacebookTracker(Context context) {
        n2.u_2.context = context.getApplicationContext();
        n2.u_2.p.set(true);
        logger = new v1.i(new o2.k_2(), 0);
    }
}
