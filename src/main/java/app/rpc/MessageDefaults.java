/*
 * Holds one shared map-entry prototype, with string keys and values, that LoginRequest's schema
 * uses for params.
 */
package app.rpc;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MessageDefaults {
    public static final MapEntryLite STRING_MAP_ENTRY_DEFAULT = new MapEntryLite(WireFormat.FieldType.STRING, WireFormat.FieldType.STRING, "");
}
