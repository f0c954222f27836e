// Stand-in for WorkManager's Worker: a unit of background work built with its context and input data.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    final Context context;
    final w1.e_2 inputData;

    public Worker(Context context, w1.e_2 inputData) {
        this.context = context;
        this.inputData = inputData;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public w1.e_2 getInputData() {
        return inputData;
    }

    public abstract boolean doWork();
}
