/*
 * Pairs a name with an integer value and an optional nested DeviceInfo in one protobuf lite
 * message. Static setters update a given instance in place. Setting the nested message also raises
 * a presence bit in bitField0_, which the string and int fields do not have. e(int) gives the
 * protobuf runtime the registered default instance, new instances, builders, the schema and a
 * lazily made parser.
 */
package app.rpc;

public final class NamedValue extends com.google.protobuf.GeneratedMessageLite {
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    public static final int VALUE_FIELD_NUMBER = 2;
    private int value_;
    public static final int DEVICEINFO_FIELD_NUMBER = 3;
    /**
     * Null until setDeviceInfo runs; bit 1 of bitField0_ records whether it was set.
     */
    private app.rpc.DeviceInfo deviceInfo_;
    private int bitField0_;
    private static final NamedValue DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        NamedValue namedValue = new NamedValue();
        DEFAULT_INSTANCE = namedValue;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NamedValue.class, namedValue);
    }

    public static void setDeviceInfo(NamedValue namedValue, DeviceInfo deviceInfo) {
        namedValue.getClass();
        // Both arguments are null-checked, so the presence bit is never raised for a null message.
        deviceInfo.getClass();
        namedValue.deviceInfo_ = deviceInfo;
        // Marks deviceInfo_ as present. For example, bitField0_ goes from 0 to 1, and a second
        // call leaves it at 1.
        namedValue.bitField0_ |= 1;
    }

    public static void setName(NamedValue namedValue, String name) {
        namedValue.getClass();
        name.getClass();
        namedValue.name_ = name;
    }

    public static void setValue(NamedValue namedValue, int value) {
        // An int needs no null check; a null namedValue throws NullPointerException on this write.
        namedValue.value_ = value;
    }

    public static NamedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NamedValueBuilder newBuilder() {
        return (NamedValueBuilder) DEFAULT_INSTANCE.d();
    }

    // Serves the protobuf runtime's per-message operations, selected by ordinal.
    @Override
    public final Object e(int methodToInvoke) {
        Object result;
        switch (app.util.MessageSchemaMode.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first as the presence word, followed by name_, value_ and
                // deviceInfo_ in field-number order.
                Object[] objects = new Object[]{"bitField0_", "name_", "value_", "deviceInfo_"};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                result = new NamedValue();
                return result;
            case 4:
                result = new NamedValueBuilder(DEFAULT_INSTANCE);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                // Lock-free fast path; the class lock and a second read ensure only one parser is
                // created and cached.
                result = PARSER;
                if (result == null) {
                    synchronized (NamedValue.class) {
                        com.google.protobuf.Parser parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }

                        result = parser;
                        return result;
                    }
                }

                return result;
        }

        // Runs only when the ordinal matches no case, and the method then returns null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }
}
