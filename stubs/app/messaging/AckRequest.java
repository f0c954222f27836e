// Stand-in for FCM's request to the messaging service: id, what, data and flags.
package app.messaging;

import android.os.Bundle;

public class AckRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int flags;

    public AckRequest(int id, int what, Bundle data, int flags) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}
