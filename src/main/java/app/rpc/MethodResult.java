/*
 * Holds one string, result_, as field 1, starting empty and read through getResult. e maps its
 * code with MessageSchemaMode.ordinal to one of several results: a fixed byte, null, a schema
 * naming result_, a new instance, a new MessageBuilder, the default instance or a lazily made
 * parser.
 */
package app.rpc;

import app.util.MessageSchemaMode;

/**
 * The server's reply to a named method call: one result string.
 */
public final class MethodResult extends com.google.protobuf.v_2 {
    public static final int RESULT_FIELD_NUMBER = 1;
    private String result_ = "";

    public final String getResult() {
        return result_;
    }

    public static MethodResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"result_"});
            case 3:
                return new MethodResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read inside the lock
                // keeps two threads from each creating a parser.
                com.google.protobuf.u0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (MethodResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes outside 1 to 7 reach here; f_2.l() is called and null returned.
                com.google.firebase.messaging.f_2.l();
                return null;
        }
    }

    private static volatile com.google.protobuf.u0_2 PARSER;
    private static final MethodResult DEFAULT_INSTANCE = new MethodResult();

    static {
        com.google.protobuf.v_2.m(MethodResult.class, DEFAULT_INSTANCE);
    }
}
