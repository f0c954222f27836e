package app.rpc;

import com.google.protobuf.b2_2;
import com.google.protobuf.k0_2;

public abstract class MessageDefaults {
    public static final k0_2 STRING_MAP_ENTRY_DEFAULT = new k0_2(b2_2.STRING, b2_2.STRING, "");
}
