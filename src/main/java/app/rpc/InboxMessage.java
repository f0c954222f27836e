/*
 * A protobuf-lite message for an inbox entry with nine fields: a long id, sender, title, content
 * and attachments strings, read and claimed flags, and expiry and creation longs. It has getters
 * but no setters, so the field values reach an instance through the parser that e supplies. e also
 * returns the schema, fresh instances, a MessageBuilder seeded with the default, and the default
 * instance itself.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import app.util.MessageSchemaMode;

public final class InboxMessage extends GeneratedMessageLite {
    public static final int ATTACHMENTS_FIELD_NUMBER = 5;
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int CREATED_AT_FIELD_NUMBER = 9;
    private static final InboxMessage DEFAULT_INSTANCE = new InboxMessage();
    public static final int EXPIRES_AT_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_CLAIMED_FIELD_NUMBER = 7;
    public static final int IS_READ_FIELD_NUMBER = 6;
    private static volatile Parser PARSER = null;
    public static final int SENDER_ID_FIELD_NUMBER = 2;
    public static final int TITLE_FIELD_NUMBER = 3;
    private String attachments_ = "";
    private String content_ = "";
    /**
     * Plain longs with no unit given here; both read as 0 when never set, since Java zeroes long
     * fields.
     */
    private long createdAt_;
    private long expiresAt_;
    /**
     * Carries field number 1 although it is declared after the strings; the FIELD_NUMBER constants
     * and the order in e set the numbering, not declaration order.
     */
    private long id_;
    /**
     * Both flags start false, so an entry read before any value arrives reports unread and
     * unclaimed.
     */
    private boolean isClaimed_;
    private boolean isRead_;
    private String senderId_ = "";
    private String title_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(InboxMessage.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object e(int i) {
        Parser parser;
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names run in field-number order, id 1 through createdAt 9; a field added later
                // has to take its matching place in this list.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"id_", "senderId_", "title_", "content_", "attachments_", "isRead_", "isClaimed_", "expiresAt_", "createdAt_"});
            case 3:
                return new InboxMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy parser: volatile fast read first, then a recheck inside the
                // class lock so that only one parser is stored.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (InboxMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                f_2.l();
                return null;
        }
    }

    public final String getAttachments() {
        return this.attachments_;
    }

    public final String getContent() {
        return this.content_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    /**
     * There is no presence bit, so a result of 0 cannot be told apart from an explicit zero.
     */
    public final long getExpiresAt() {
        return this.expiresAt_;
    }

    public final long getId() {
        return this.id_;
    }

    public final boolean isClaimed() {
        return this.isClaimed_;
    }

    public final boolean isRead() {
        return this.isRead_;
    }

    public final String getSenderId() {
        return this.senderId_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
