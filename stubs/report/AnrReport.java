// Stand-in for the social SDK's ANR report: create builds one, save keeps it in the saved list.
package report;

import java.util.ArrayList;
import java.util.List;

public final class AnrReport {
    public static final List<AnrReport> saved = new ArrayList<>();
    public final String cause;
    public final String stackTrace;

    public AnrReport(String cause, String stackTrace) {
        this.cause = cause;
        this.stackTrace = stackTrace;
    }

    public static AnrReport create(String cause, String stackTrace) {
        return new AnrReport(cause, stackTrace);
    }

    public void save() {
        synchronized (saved) {
            saved.add(this);
        }
    }
}
