// Stand-in for Firebase datatransport JobInfoScheduler: schedules uploads for a context and event store.
package scheduling;

import android.content.Context;

import bridge.StoreHandle;

public class WorkScheduler {
    public final Context context;
    public final StoreHandle store;

    public WorkScheduler(Context context, StoreHandle store) {
        this.context = context;
        this.store = store;
    }
}
