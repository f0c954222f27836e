/*
 * Carries a user id, a name, an optional DeviceInfo and an optional protobuf Struct body as one
 * protobuf lite message. Static setters write into a given instance, and each of the two message
 * fields raises its own bit in bitField0_. The static block registers the default instance. e(int)
 * gives the runtime that instance, new instances, builders, the schema and a lazily made parser.
 */
package app.rpc;

public final class SubmitRequest extends com.google.protobuf.GeneratedMessageLite {
    public static final int USERID_FIELD_NUMBER = 1;
    private String userId_ = "";
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public static final int DEVICEINFO_FIELD_NUMBER = 3;
    private app.rpc.DeviceInfo deviceInfo_;
    public static final int BODY_FIELD_NUMBER = 4;
    private com.google.protobuf.Struct body_;
    /**
     * Presence bits: 1 for deviceInfo_ and 2 for body_, so a request with both set holds 3.
     */
    private int bitField0_;
    private static final SubmitRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        SubmitRequest submitRequest = new SubmitRequest();
        DEFAULT_INSTANCE = submitRequest;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SubmitRequest.class, submitRequest);
    }

    public static void setBody(SubmitRequest request, com.google.protobuf.Struct body) {
        request.getClass();
        request.body_ = body;
        // Bit 2 marks body_ as present and leaves bit 1 for deviceInfo_ untouched, so the setters
        // can run in either order.
        request.bitField0_ |= 2;
    }

    public static void setDeviceInfo(SubmitRequest request, DeviceInfo deviceInfo) {
        request.getClass();
        deviceInfo.getClass();
        request.deviceInfo_ = deviceInfo;
        // Sets bit 1. After setBody has already run, bitField0_ goes from 2 to 3.
        request.bitField0_ |= 1;
    }

    public static void setName(SubmitRequest request, String name) {
        request.getClass();
        name.getClass();
        request.name_ = name;
    }

    public static SubmitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubmitRequestBuilder newBuilder() {
        return (SubmitRequestBuilder) DEFAULT_INSTANCE.d();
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
                // The presence word comes first, then userId_, name_, deviceInfo_ and body_ in
                // field-number order 1 to 4.
                Object[] objects = new Object[]{"bitField0_", "userId_", "name_", "deviceInfo_", "body_"};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                result = new SubmitRequest();
                return result;
            case 4:
                result = new SubmitRequestBuilder(DEFAULT_INSTANCE);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                // Double-checked locking on the volatile PARSER keeps creation to one parser
                // without locking on later calls.
                result = PARSER;
                if (result == null) {
                    synchronized (SubmitRequest.class) {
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

        // Reached only when no case matches the ordinal; null is returned afterward.
        com.google.firebase.messaging.f_2.l();
        return null;
    }
}
