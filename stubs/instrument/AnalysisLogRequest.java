// Stand-in for the social SDK's InstrumentData: a report saved as a JSON file in the cache's instrument folder.
package instrument;

import app.sdk.AppContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisLogRequest {
    public LogCategory category;
    public Long timestamp;
    public JSONArray data;
    public String fileName;

    public void save() {
        File dir = new File(AppContextProvider.getApplicationContext().getCacheDir(), "instrument");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            JSONObject json = new JSONObject();
            json.put("category", String.valueOf(category));
            json.put("timestamp", timestamp);
            json.put("data", data);
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
        }
    }
}
