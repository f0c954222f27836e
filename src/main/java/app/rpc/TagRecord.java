/*
 * Defines a message with a string tag (1), boolean skip (2), string click id (3) and DeviceInfo
 * (4). setTag and setDeviceInfo reject null, setSkip takes either boolean, and setDeviceInfo also
 * sets bit 0 of bitField0_. No setter here writes clickId_. e serves the runtime's requests for a
 * schema, fresh instances, the default, a builder and a single parser.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class TagRecord extends com.google.protobuf.v_2 {
    /**
     * Only bit 0 is used in this file, set together with deviceInfo_.
     */
    private int bitField0_;
    public static final int TAG_FIELD_NUMBER = 1;
    private String tag_ = "";
    public static final int SKIP_FIELD_NUMBER = 2;
    private boolean skip_;
    public static final int CLICKID_FIELD_NUMBER = 3;
    private String clickId_ = "";
    public static final int DEVICEINFO_FIELD_NUMBER = 4;
    /**
     * Null until setDeviceInfo assigns a non-null value.
     */
    private DeviceInfo deviceInfo_;

    public static void setDeviceInfo(TagRecord record, DeviceInfo deviceInfo2) {
        deviceInfo2.getClass();
        record.deviceInfo_ = deviceInfo2;
        // The OR preserves other bits, so calling again keeps the value at 1 once set.
        record.bitField0_ |= 1;
    }

    public static void setSkip(TagRecord record, boolean z) {
        record.skip_ = z;
    }

    public static void setTag(TagRecord record, String str) {
        // A null str throws NullPointerException here and leaves tag_ unchanged.
        str.getClass();
        record.tag_ = str;
    }

    public static TagRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TagRecordBuilder newBuilder() {
        return (TagRecordBuilder) DEFAULT_INSTANCE.d();
    }

    // Per-message operations requested by the protobuf runtime.
    @Override
    public final Object e(int i) {
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ first, then tag_, skip_, clickId_ and deviceInfo_ in number order 1
                // to 4.
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "tag_", "skip_", "clickId_", "deviceInfo_"});
            case 3:
                return new TagRecord();
            case 4:
                return new TagRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                if (parser == null) {
                    // The second null check inside the lock keeps a parser stored by another
                    // thread from being replaced.
                    synchronized (TagRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                com.google.firebase.messaging.f_2.l();
                return null;
        }
    }

    private static volatile com.google.protobuf.u0_2 PARSER;
    private static final TagRecord DEFAULT_INSTANCE = new TagRecord();

    static {
        // Static initializers run in textual order, so a non-null default instance is passed.
        com.google.protobuf.v_2.m(TagRecord.class, DEFAULT_INSTANCE);
    }
}
