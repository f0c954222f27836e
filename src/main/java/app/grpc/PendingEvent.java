/*
 * Holds one queued event and converts it to and from the JSON object that forms one line of the
 * queue file.
 */
package app.grpc;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event waiting in the offline queue. It is kept in the queue file as one JSON line.
 */
public final class PendingEvent {
    public final String id;
    public final String type;
    public final String name;
    public final String data;
    public final long timestamp;

    public PendingEvent(String id, String type, String name, String data, long timestamp) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.data = data;
        this.timestamp = timestamp;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("type", type);
        json.put("name", name);
        json.put("data", data);
        // The timestamp is stored under the short key "ts".
        json.put("ts", timestamp);
        return json;
    }

    public static PendingEvent fromJson(JSONObject json) throws JSONException {
        // A line missing id, type or data throws JSONException. A missing name becomes "", and a
        // missing ts becomes 0.
        return new PendingEvent(json.getString("id"), json.getString("type"), json.optString("name", ""),
                json.getString("data"), json.optLong("ts", 0L));
    }
}
