// Stand-in for the Play Games v2 AchievementsClient: applies unlock and increment requests to the achievements it keeps; an empty id fails.
package clients;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import games.IncrementRequest;
import gamecalls.IdCallback;

import java.util.HashMap;
import java.util.HashSet;

public class ApiClient {
    public static final HashMap<String, Integer> steps = new HashMap<>();
    public static final HashSet<String> unlocked = new HashSet<>();

    public final Object api;
    public final int kind;

    public ApiClient(Object api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    public Task execute(Object request) {
        TaskCompletionSource source = new TaskCompletionSource();
        String id = request instanceof IncrementRequest ? ((IncrementRequest) request).id : ((IdCallback) request).id;
        if (id == null || id.isEmpty()) {
            source.setException(new ApiException(new Status(7, "Unknown achievement", null, null)));
            return source.getTask();
        }
        synchronized (ApiClient.class) {
            if (request instanceof IncrementRequest) {
                Integer done = steps.get(id);
                steps.put(id, (done == null ? 0 : done) + ((IncrementRequest) request).steps);
            } else {
                unlocked.add(id);
            }
        }
        source.setResult(null);
        return source.getTask();
    }
}
