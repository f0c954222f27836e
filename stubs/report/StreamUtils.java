// Stand-in for the social SDK's ANR report: create builds one, save keeps it in the saved list.
package report;

import java.util.ArrayList;
import java.util.List;

public final class StreamUtils {
    public static final List<StreamUtils> saved = new ArrayList<>();
    public final String cause;
    public final String stackTrace;

    public StreamUtils(String cause, String stackTrace) {
        this.cause = cause;
        this.stackTrace = stackTrace;
    }

    public static StreamUtils create(String cause, String stackTrace) {
        return new StreamUtils(cause, stackTrace);
    }

    public void save() {
        synchronized (saved) {
            saved.add(this);
        }
    }
}
