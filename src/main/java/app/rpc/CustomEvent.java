/*
 * A protobuf-lite event message with string fields name and value and a nested DeviceInfo,
 * numbered 1 to 3. Static setters write each field straight onto the instance they are given after
 * rejecting null arguments. Only setDeviceInfo also raises bit 1 of bitField0_, recording that the
 * nested message is present, since deviceInfo_ otherwise stays null. e supplies the runtime with
 * the schema, new instances, a CustomEventBuilder, the default instance and a parser created once.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import app.util.MessageSchemaMode;

public final class CustomEvent extends GeneratedMessageLite {
    private static final CustomEvent DEFAULT_INSTANCE = new CustomEvent();
    public static final int DEVICEINFO_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Presence mask: bit value 1 marks deviceInfo_ as set; the two strings have no bit.
     */
    private int bitField0_;
    private DeviceInfo deviceInfo_;
    private String name_ = "";
    private String value_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CustomEvent.class, DEFAULT_INSTANCE);
    }

    public static void setDeviceInfo(CustomEvent event, DeviceInfo deviceInfo) {
        event.getClass();
        deviceInfo.getClass();
        event.deviceInfo_ = deviceInfo;
        // OR keeps any other bits already set: from 0 the mask becomes 1, and a second call leaves
        // it at 1.
        event.bitField0_ |= 1;
    }

    public static void setName(CustomEvent event, String name) {
        event.getClass();
        name.getClass();
        // Unlike setDeviceInfo, this changes no bit in bitField0_.
        event.name_ = name;
    }

    public static void setValue(CustomEvent event, String value) {
        event.getClass();
        value.getClass();
        event.value_ = value;
    }

    public static CustomEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast relies on case 4 of e producing a CustomEventBuilder.
     */
    public static CustomEventBuilder newBuilder() {
        return (CustomEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object e(int i) {
        Parser parser;
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ leads, then the fields in field-number order: name 1, value 2,
                // deviceInfo 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "name_", "value_", "deviceInfo_"});
            case 3:
                return new CustomEvent();
            case 4:
                return new CustomEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily built parser, published through the volatile field and rechecked under
                // the class lock so only one is ever stored.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (CustomEvent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                f_2.l();
                return null;
        }
    }
}
