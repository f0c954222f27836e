// Stand-in for Facebook's Conversions API retry state: codes to retry or skip, the retry count and the pending items.
package app.retry;

import java.util.ArrayList;
import java.util.List;

public final class RetryState {
    public static final List<Integer> retryCodes = new ArrayList<>();
    public static final List<Integer> skippedCodes = new ArrayList<>();
    public static int retryCount;
    static final List<Object> pending = new ArrayList<>();

    public static List<Object> pendingItems() {
        return pending;
    }
}
