// Stand-in for a library JSON-backed item: wraps one JSON object.
package support;

import org.json.JSONObject;

public class JsonItem {
    public final JSONObject json;

    public JsonItem(JSONObject json) {
        this.json = json;
    }
}
