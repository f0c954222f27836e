// Stand-in for library runnables under one name: kind 10 is Play Billing's query timeout (answers SERVICE_TIMEOUT, no purchases), kind 22 unregisters ActivityRecreator's callbacks; other kinds keep their target and listener.
package bridge;

import android.app.Application;

public class ApiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public Object listener;
    public Object resolver;

    public ApiRunnable(int kind, Object target, Object listener, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((app.billing.BillingResponseHandler) listener).handlePurchases(new l2.e_2(-3), new java.util.ArrayList());
        } else if (kind == 22) {
            ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) listener);
        }
    }
}
