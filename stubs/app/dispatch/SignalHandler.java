// Stand-in for an ad SDK signal source that reports through a ping reporter.
package app.dispatch;

import com.google.android.gms.internal.ads.he0;

public class SignalHandler {
    public final he0 reporter;

    public SignalHandler(he0 reporter) {
        this.reporter = reporter;
    }
}
