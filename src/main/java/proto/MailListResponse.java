/*
 * Holds the mails of a mail-list reply and answers every request made through e. The static method
 * of builds a filled instance, and getMailsList returns the stored list itself rather than a copy.
 * Through MessageSchemaMode.ordinal, e picks among a marker byte, null, a schema naming the mails_
 * field, a new empty instance, a builder, the shared default instance and the parser, and it
 * throws for any other case.
 */
package proto;

import app.rpc.MessageBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.util.MessageSchemaMode;

/**
 * The game server's answer to a mail-list request: the player's mails (app.rpc.InboxMessage).
 */
public final class MailListResponse extends com.google.protobuf.v_2 {
    public static final int MAILS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list, so an instance made by the plain constructor reports no
     * mails instead of null.
     */
    private List<Object> mails_ = Collections.emptyList();

    public static MailListResponse of(List<Object> mails) {
        MailListResponse response = new MailListResponse();
        // The copy keeps later changes to the caller's list from reaching the response.
        response.mails_ = new ArrayList<>(mails);
        return response;
    }

    public List<Object> getMailsList() {
        return mails_;
    }

    @Override
    public final Object e(int i) {
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"mails_"});
            case 3:
                return new MailListResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is read once into a local and rechecked
                // under the class lock only while it is null, so concurrent first calls build a
                // single parser; volatile makes the finished parser visible to other threads.
                com.google.protobuf.u0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (MailListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile com.google.protobuf.u0_2 PARSER;
    private static final MailListResponse DEFAULT_INSTANCE = new MailListResponse();

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned when it
        // is passed to v_2.m here.
        com.google.protobuf.v_2.m(MailListResponse.class, DEFAULT_INSTANCE);
    }
}
