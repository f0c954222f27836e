/*
 * Reports whether an operation succeeded, with an explanatory message, as a protobuf lite message
 * that Java code here only reads. Its values come from the parser built lazily by the dispatch
 * method. The getters return false and an empty message until parsed data says otherwise.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class OperationResult extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Tags run success as 1 and message as 2, the reverse of declaration order here. The schema
     * list follows tag order.
     */
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean success_;

    public OperationResult() {
        // success_ needs no setup, since boolean fields start false.
        this.message_ = "";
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
                    // success_ comes first because it is tag 1, and each name must match its
                    // field.
                    final Object[] objects = {
                        "success_",
                        "message_"
                    };
                    return new com.google.protobuf.RawMessageInfo(
                            DEFAULT_INSTANCE, "", objects);
                }

            case 3:
                return new OperationResult();

            case 4:
                // Returns the shared MessageBuilder, not a builder specific to this type.
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                {
                    com.google.protobuf.Parser parser = PARSER;

                    if (parser == null) {

                        // Double-checked under the class lock so concurrent first calls share one
                        // parser.
                        synchronized (OperationResult.class) {

                            parser = PARSER;

                            if (parser == null) {

                                PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

        }

        // Request codes not matched above reach this call, and the method then returns null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }

    private static final OperationResult DEFAULT_INSTANCE = new OperationResult();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        registerDefaultInstance(OperationResult.class, DEFAULT_INSTANCE);
    }

    public final String getMessage() {
        return this.message_;
    }

    public final boolean getSuccess() {
        // Returns false both for a reported failure and for an unset field, so this value alone
        // cannot tell the two apart.
        return this.success_;
    }

    public static OperationResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
