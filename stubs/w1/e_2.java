// Stand-in for WorkManager's Data: the key-value input handed to a worker.
package w1;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final HashMap<String, Object> values;

    public e_2(Map map) {
        values = new HashMap<String, Object>(map);
    }

    /**
     * Gives the map's toString bytes, not WorkManager's serialized Data format.
     */
    public static byte[] c(e_2 data) {
        return data.values.toString().getBytes();
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }
}
