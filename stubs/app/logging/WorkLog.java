// Stand-in for WorkManager's logger.
package app.logging;

import android.util.Log;

public class WorkLog {
    static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog instance() {
        return INSTANCE;
    }

    public void trace() {
        // Always logs; WorkManager's logger drops verbose messages below its configured level.
        Log.v("WM-WorkerWrapper", "starting work");
    }
}
