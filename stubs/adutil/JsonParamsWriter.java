// Stand-in for the ad SDK's JSON params writer used in debug logs.
package adutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParamsWriter {
    void writeParams(JsonWriter writer) throws IOException;
}
