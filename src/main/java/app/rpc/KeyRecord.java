/*
 * Holds two strings, uuid_ as field 1 and key_ as field 2, filled by the static setters and read
 * by the getters. The e method turns its code into a case with MessageSchemaMode.ordinal. It
 * returns a fixed byte, null, a schema naming both fields, a new record, a new MessageBuilder, the
 * shared default instance or a parser built once and reused. The default instance exists before
 * the static block passes it to v_2.m.
 */
package app.rpc;

import app.util.MessageSchemaMode;

/**
 * One user setting sent to the game server: uuid holds the setting's key, key holds its value
 * (GrpcClient.sendUserSetting).
 */
public final class KeyRecord extends com.google.protobuf.v_2 {
    public static final int UUID_FIELD_NUMBER = 1;
    private String uuid_ = "";
    public static final int KEY_FIELD_NUMBER = 2;
    private String key_ = "";

    public static void setUuid(KeyRecord record, String str) {
        // getClass() throws NullPointerException on null, so uuid_ and key_ never hold null and
        // the getters never return it.
        str.getClass();
        record.uuid_ = str;
    }

    public static void setKey(KeyRecord record, String str) {
        str.getClass();
        record.key_ = str;
    }

    public String getUuid() {
        return uuid_;
    }

    public String getKey() {
        return key_;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object e(int i) {
        // ordinal subtracts one, so e(1) reaches case 0 and e(7) the parser case; any code outside
        // 1 to 7 throws.
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"uuid_", "key_"});
            case 3:
                return new KeyRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile com.google.protobuf.u0_2 PARSER;
    private static final KeyRecord DEFAULT_INSTANCE = new KeyRecord();

    static {
        com.google.protobuf.v_2.m(KeyRecord.class, DEFAULT_INSTANCE);
    }
}
