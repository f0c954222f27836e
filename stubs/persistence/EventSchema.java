// Stand-in for datatransport's event store schema: version, context and database name.
package persistence;

import android.content.Context;

public class EventSchema {
    public static final int SCHEMA_VERSION = 7;
    public final int version;
    public final Context context;
    public final String name;

    public EventSchema(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
