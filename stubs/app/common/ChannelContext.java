// Stand-in for gRPC's channel logger, and the attribute key it is known by.
package app.common;

import android.util.Log;

import java.text.MessageFormat;

public class ChannelContext {
    public static final Object contextKey = new Object();

    public void log(String template, int level, Object... args) {
        Log.println(level >= 2 ? Log.INFO : Log.DEBUG, "grpc", MessageFormat.format(template, args));
    }
}
