// Stand-in for the social SDK's GraphRequest: a graph call answered on the main looper from the friends this stand-in keeps.
package n2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ignores graph path, HTTP method and version, answering every call with the kept friends array,
 * where GraphRequest queries the given path.
 */
public class b0_2 {
    public interface Callback {
        void onCompleted(JSONObject response);
    }

    public static final JSONArray friends = new JSONArray();

    public Bundle d;
    private final Object accessToken;
    private Callback callback;

    public b0_2(Object accessToken, String graphPath, Bundle parameters, Object httpMethod, Callback callback, int version) {
        this.accessToken = accessToken;
        this.d = parameters == null ? new Bundle() : parameters;
        this.callback = callback;
    }

    public void j(Callback callback) {
        this.callback = callback;
    }

    public void d() {
        JSONObject response = new JSONObject();
        try {
            if (accessToken == null) {
                response.put("error", new JSONObject().put("message", "An active access token must be used."));
            } else {
                response.put("data", new JSONArray(friends.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Callback target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onCompleted(response));
        }
    }
}
