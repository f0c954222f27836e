/*
 * Wraps one optional MailPart in a protobuf lite message that Java code here only reads. The part
 * arrives through the parser made by the dispatch method. getPart covers the unset case by
 * returning MailPart's default instance. With no explicit constructor, part_ starts null and
 * bitField0_ starts 0.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class PartHolder extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Presence bits for the message-typed field. The field is listed first in the schema array,
     * ahead of part_.
     */
    private int bitField0_;
    public static final int PART_FIELD_NUMBER = 1;
    private MailPart part_;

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
                    // bitField0_ precedes the field entries, then part_ follows for tag 1.
                    final Object[] objects = {
                        "bitField0_",
                        "part_"
                    };
                    return new com.google.protobuf.RawMessageInfo(
                            DEFAULT_INSTANCE, "", objects);
                }

            case 3:
                return new PartHolder();

            case 4:
                // Returns the generic MessageBuilder, seeded with the default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                {
                    com.google.protobuf.Parser parser = PARSER;

                    if (parser == null) {

                        // Re-checks PARSER under the lock so a parser made by another thread is
                        // reused.
                        synchronized (PartHolder.class) {

                            parser = PARSER;

                            if (parser == null) {

                                PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

        }

        // Request codes without a case reach this call, and the method then returns null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }

    private static final PartHolder DEFAULT_INSTANCE = new PartHolder();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        registerDefaultInstance(PartHolder.class, DEFAULT_INSTANCE);
    }

    public final MailPart getPart() {
        MailPart part = this.part_;
        // Falls back to MailPart's default instance when nothing was parsed, so callers never get
        // null. For example, a freshly constructed holder returns the default part.
        return part == null ? MailPart.getDefaultInstance() : part;
    }

    public static PartHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
