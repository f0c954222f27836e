// Stand-in for WorkManager: enqueued work runs its worker after the initial delay on the main looper; work can be cancelled by tag.
package x1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class l_2 {
    static l_2 instance;

    public final Context context;
    public final Executor d = new Executor();
    final Handler handler = new Handler(Looper.getMainLooper());
    final ArrayList<w1.m_2> pending = new ArrayList<>();

    public static class Executor {
        public void o(Runnable runnable) {
            runnable.run();
        }
    }

    l_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized l_2 c(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new l_2(context);
        }
        return instance;
    }

    public synchronized void a(w1.m_2 request) {
        pending.add(request);
        // Work is kept only in memory, unlike WorkManager, which saves enqueued work so it
        // survives a process restart.
        handler.postDelayed(() -> run(request), request, request.spec.g);
    }

    void run(w1.m_2 request) {
        synchronized (this) {
            if (!pending.remove(request)) return;
        }
        try {
            androidx.work.Worker worker = (androidx.work.Worker) request.spec.workerClass
                    .getConstructor(Context.class, w1.e_2.class).newInstance(context, request.spec.e);
            // This runs on the main thread and ignores the result, unlike WorkManager, which runs
            // a Worker on a background thread.
            worker.doWork();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void cancelByTag(String tag) {
        for (w1.m_2 request : new ArrayList<>(pending)) {
            if (request.tags.contains(tag)) {
                pending.remove(request);
                handler.removeCallbacksAndMessages(request);
            }
        }
    }
}
