// Stand-in for FCM's messenger client: keeps each acknowledgement sent and completes it at once.
package app.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class MessageAckClient {
    static MessageAckClient instance;
    public int nextRequestId;
    public final List<AckRequest> sent = new ArrayList<>();

    public static synchronized MessageAckClient getInstance(Context context) {
        if (instance == null) instance = new MessageAckClient();
        return instance;
    }

    public synchronized Task send(AckRequest request) {
        sent.add(request);
        return Tasks.forResult(null);
    }
}
