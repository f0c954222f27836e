// Stand-in for gRPC ChannelLogger: formats a message with {n} arguments and writes it to the log.
package app.common;

import android.util.Log;
import java.text.MessageFormat;

public class ChannelLog {
    public void log(String format, int level, Object... args) {
        Log.println(level + 2, "grpc", MessageFormat.format(format, args));
    }
}
