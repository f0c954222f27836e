/*
 * Defines a message holding one repeated field, offers (number 1), whose elements are protobuf
 * Struct values, as the schema in case 2 of e declares. The list starts as ProtobufArrayList.d,
 * and getOffers exposes it. e also supplies new instances, the shared default, a builder and a
 * lazily built parser.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class OfferList extends com.google.protobuf.v_2 {
    public static final int OFFERS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList offers_ =
            com.google.protobuf.ProtobufArrayList.d;

    public static OfferList getDefaultInstance() {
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
                // Struct.class follows "offers_" so the schema carries the element type of the
                // repeated field.
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"offers_", com.google.protobuf.Struct.class});
            case 3:
                return new OfferList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                // Double-checked locking on the volatile PARSER: at most one parser is stored, and
                // later calls skip the lock.
                if (parser == null) {
                    synchronized (OfferList.class) {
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

    private static volatile com.google.protobuf.u0_2 PARSER;
    private static final OfferList DEFAULT_INSTANCE = new OfferList();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is passed here.
        com.google.protobuf.v_2.m(OfferList.class, DEFAULT_INSTANCE);
    }

    public final com.google.protobuf.Internal.ProtobufList getOffers() {
        // Returns the field's own list object rather than a copy, so the caller sees the same
        // instance the record holds.
        return offers_;
    }
}
