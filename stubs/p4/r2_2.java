// Stand-in for the ad SDK's paid-event binder: holds the paid listener (a).
package p4;

import adevents.PaidEventListener;

public class r2_2 {
    public final PaidEventListener a;

    public r2_2(PaidEventListener listener) {
        this.a = listener;
    }
}
