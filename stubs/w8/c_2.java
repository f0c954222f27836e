// Stand-in for Remote Config's ConfigContainer: configs (b), template version (f), rollouts (g).
package w8;

import org.json.JSONArray;
import org.json.JSONObject;

public class c_2 {
    public JSONObject b = new JSONObject();
    public long f;
    public JSONArray g = new JSONArray();
}
