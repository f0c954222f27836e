// Stand-in for Firebase Remote Config: string values from the activated config, then defaults; a fetch activates what the server stand-in holds.
package app.consent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class ConsentStore {
    public static final JSONObject serverValues = new JSONObject();
    public final w8.g_2 f = new w8.g_2();

    public String getString(String key) {
        String value = w8.g_2.c(f.c, key);
        if (value == null) value = w8.g_2.c(f.d, key);
        return value == null ? "" : value;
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
