// Stand-in for the ad SDK's JSON params writer.
package adlog;

import android.util.JsonWriter;
import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
