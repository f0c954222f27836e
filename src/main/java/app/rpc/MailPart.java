/*
 * Holds a part name (field 1), a long timestamp (2), a metadata string (3) and a ByteString (4),
 * set through static setters. e maps its code through MessageSchemaMode.ordinal to one of several
 * results: a fixed byte, null, a schema listing the four fields in field-number order, a new part,
 * a new MessageBuilder, the shared default instance or a parser created once. Any other code calls
 * f_2.l() and returns null.
 */
package app.rpc;

import app.util.MessageSchemaMode;

/** A part of the player's save sent to the server: its name, time in seconds, metadata JSON and bytes. */
public final class MailPart extends com.google.protobuf.v_2 {
    public static final int PARTNAME_FIELD_NUMBER = 1;
    private String partName_ = "";
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    public static final int METAJSON_FIELD_NUMBER = 3;
    private String metaJson_ = "";
    public static final int DATA_FIELD_NUMBER = 4;
    /**
     * Has no initializer, so it is null until setData is called, unlike the string fields, which
     * start empty.
     */
    private com.google.protobuf.ByteString data_;

    public static void setPartName(MailPart part, String str) {
        // getClass() throws NullPointerException on a null argument, so this setter, setMetaJson
        // and setData never store null.
        str.getClass();
        part.partName_ = str;
    }

    /**
     * Stored as given, with no unit conversion or range check; any long, negatives included, is
     * kept.
     */
    public static void setTimestamp(MailPart part, long seconds) {
        part.timestamp_ = seconds;
    }

    public static void setMetaJson(MailPart part, String str) {
        str.getClass();
        part.metaJson_ = str;
    }

    public static void setData(MailPart part, com.google.protobuf.ByteString data) {
        data.getClass();
        part.data_ = data;
    }

    public static MailPart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object e(int i) {
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"partName_", "timestamp_", "metaJson_", "data_"});
            case 3:
                return new MailPart();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read again under the class lock, so concurrent callers
                // all end up with one shared parser.
                com.google.protobuf.u0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (MailPart.class) {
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

    private static final MailPart DEFAULT_INSTANCE = new MailPart();
    private static volatile com.google.protobuf.u0_2 PARSER;

    static {
        com.google.protobuf.v_2.m(MailPart.class, DEFAULT_INSTANCE);
    }
}
