/*
 * A protobuf message with two string fields, type (1) and data (2), that are read through getters.
 * The dispatch method e serves schema info, new instances, MessageBuilder builders, the shared
 * default instance and a lazily created parser.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x0_2;

import app.util.MessageSchemaMode;

public final class TypedPayload extends v_2 {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final TypedPayload DEFAULT_INSTANCE;
    private static volatile u0_2 PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;

    private String data_;

    private String type_;

    public static TypedPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The schema lists type_ before data_, matching field numbers 1 and 2. The other modes return
     * the byte 1, null, a new message, a builder, the default instance or the parser. Unknown
     * modes call f_2.l() and then return null.
     */
    @Override
    public final Object e(int i) {
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new x0_2(DEFAULT_INSTANCE, "", new Object[]{"type_", "data_"});
            case 3:
                return new TypedPayload();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                u0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TypedPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new u_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                f_2.l();
                return null;
        }
    }

    /**
     * The constructor starts both fields as empty strings, so a payload with nothing set returns
     * empty text rather than null.
     */
    public final String getData() {
        return data_;
    }

    public final String getType() {
        return type_;
    }


    public TypedPayload() {
        type_ = "";
        data_ = "";
    }
    static {
        // The default instance is created when the class loads, before getDefaultInstance or e can
        // return it.
        TypedPayload instance = new TypedPayload();
        DEFAULT_INSTANCE = instance;
        v_2.m(TypedPayload.class, instance);
    }

}
