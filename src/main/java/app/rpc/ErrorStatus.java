/*
 * Holds an error as an integer code and a text message in a protobuf lite message that Java code
 * here only reads. Values arrive through the parser the dispatch method creates on first request.
 * A new instance, like the shared default instance, has code 0 and an empty message.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class ErrorStatus
extends com.google.protobuf.GeneratedMessageLite
{
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;

    public ErrorStatus()
    {
        // Only the string needs setting, because code_ is an int and already 0.
        this.message_ = "";
    }

    // Protobuf lite dispatch: message info, new instances, builder, default instance and parser
    @Override
    public final Object e(int method)
    {
        switch (MessageSchemaMode.ordinal(method))
        {
            case 0:
                return (byte)1;

            case 1:
                return null;

            case 2:
                // These case bodies have no braces, so objects and parser share one switch scope,
                // and their names must stay distinct.
                final Object[] objects =
                {
                    "code_",
                    "message_"
                };
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ErrorStatus();

            case 4:
                // Returns the package's shared MessageBuilder rather than a type-specific one.
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                com.google.protobuf.Parser parser = PARSER;

                if (parser == null)
                {

                    // The second read under the lock keeps two threads from each building a
                    // parser.
                    synchronized (ErrorStatus.class)
                    {

                        parser = PARSER;

                        if (parser == null)
                        {

                            PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
        }

        // Request codes the switch does not cover reach this call, and the method then returns
        // null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }

    private static final ErrorStatus DEFAULT_INSTANCE = new ErrorStatus();
    private static volatile com.google.protobuf.Parser PARSER;

    static
    {
        registerDefaultInstance(ErrorStatus.class, DEFAULT_INSTANCE);
    }

    public final int getCode()
    {
        // Returns 0 when the field was never parsed.
        return this.code_;
    }

    public final String getMessage()
    {
        return this.message_;
    }

    public static ErrorStatus getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }
}
