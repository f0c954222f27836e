/*
 * Describes a remote method invocation as two strings (the method name and its parameters) in a
 * protobuf lite message. Callers fill it through the static setters or a MethodCallBuilder from
 * newBuilder. The library then reads the field list, builder and parser supplied by the dispatch
 * method, each tied to one registered default instance.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class MethodCall extends com.google.protobuf.GeneratedMessageLite {
    public static final int METHOD_FIELD_NUMBER = 1;
    private String method_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private String params_;

    /**
     * Both strings start empty, so an unfilled call serializes with empty method and parameters.
     */
    public MethodCall() {
        this.method_ = "";
        this.params_ = "";
    }

    // Protobuf lite dispatch: message info, new instances, builder, default instance and parser
    @Override
    public final Object e(int method) {
        switch (MessageSchemaMode.ordinal(method)) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                {
                    // Tag order is method_ as 1 and params_ as 2, and the names must match the
                    // fields exactly.
                    final Object[] objects = {
                        "method_",
                        "params_"
                    };
                    return new com.google.protobuf.RawMessageInfo(
                            DEFAULT_INSTANCE, "", objects);
                }

            case 3:
                return new MethodCall();

            case 4:
                return new MethodCallBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                {
                    com.google.protobuf.Parser parser = PARSER;

                    if (parser == null) {

                        // After taking the class lock, PARSER is read again because another thread
                        // may already have set it.
                        synchronized (MethodCall.class) {

                            parser = PARSER;

                            if (parser == null) {

                                PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

        }

        // Request codes with no case end here, and the method then returns null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }

    private static final MethodCall DEFAULT_INSTANCE = new MethodCall();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        // Registers the default instance, which the line above has already assigned.
        registerDefaultInstance(MethodCall.class, DEFAULT_INSTANCE);
    }

    /**
     * A null message or method name throws NullPointerException from getClass before the field
     * changes.
     */
    public static void setMethod(MethodCall instance, String value) {
        instance.getClass();
        value.getClass();
        instance.method_ = value;
    }

    /**
     * Parameters are kept as one opaque string that nothing here parses. A null message or value
     * throws before the field changes.
     */
    public static void setParams(MethodCall instance, String value) {
        instance.getClass();
        value.getClass();
        instance.params_ = value;
    }

    /**
     * The cast is valid because case 4 of the dispatch method builds a MethodCallBuilder around
     * the default instance.
     */
    public static MethodCallBuilder newBuilder() {
        return (MethodCallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MethodCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
