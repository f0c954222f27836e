// Stand-in for Firebase Remote Config: string values from the activated config, then defaults, read directly or to a callback; a fetch activates what the server stand-in holds.
package app.consent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import remoteconfig.ConfigCallback;

public class ConsentStore {
    public static final JSONObject serverValues = new JSONObject();
    public final w8.g_2 f = new w8.g_2();

    public String getString(String key) {
        String value = lookup(key);
        return value == null ? "" : value;
    }

    /** A value by key, activated then default, to the callback; a key with neither fails. */
    public void getValue(String key, ConfigCallback callback) {
        String value = lookup(key);
        if (value != null) callback.onRewardOrConfigSuccess(value);
        else callback.onRewardOrConfigFail(0, "no value for " + key);
    }

    private String lookup(String key) {
        String value = w8.g_2.c(f.c, key);
        return value != null ? value : w8.g_2.c(f.d, key);
    }

    /** Test hook: a value the remote config server holds for the next fetch. */
    public static void putServerValue(String key, String value) throws Exception {
        serverValues.put(key, value);
    }

    public Task fetchConsent() {
        w8.c_2 container = new w8.c_2();
        try {
            container.b = new JSONObject(serverValues.toString());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        f.c.container = container;
        return Tasks.forResult(Boolean.TRUE);
    }
}
