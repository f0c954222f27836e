/*
 * A protobuf message with three string fields: database (1), path (2) and message (3). It has
 * static setters and a shared default instance. The dispatch method e answers each mode the
 * runtime asks for with schema info, a new instance, a builder, the default instance or a lazily
 * created parser.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x0_2;

import app.util.MessageSchemaMode;

public final class DatabaseMessage extends v_2 {
        public static final int DATABASE_FIELD_NUMBER = 1;
        private static final DatabaseMessage DEFAULT_INSTANCE;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        private static volatile  u0_2 PARSER = null;
        public static final int PATH_FIELD_NUMBER = 2;
        private String database_;
        private String path_;
        private String message_;
        /**
         * Fields start as empty strings, so an unset field reads as empty rather than null.
         */
        public DatabaseMessage() {
            path_ = "";
            database_ = "";
            message_ = "";
        }

        public static void setDatabase(DatabaseMessage message, String str) {
            // getClass() throws NullPointerException for a null str before the field is written;
            // the other two setters use the same guard.
            str.getClass();
            message.database_ = str;
        }

        public static void setPath(DatabaseMessage message, String str) {
            str.getClass();
       message.path_ = str;
        }
        public static void setMessage(DatabaseMessage message, String str) {
            str.getClass();
           message.message_ = str;
        }

        public static DatabaseMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        /**
         * Returns one object per mode: 0 gives the byte 1, 1 gives null, 2 gives schema info
         * listing the fields in field-number order, 3 gives a new empty message, 4 gives a
         * MessageBuilder on the default instance, 5 gives the default instance and 6 gives the
         * parser. Any other mode calls f_2.l() and returns null.
         */
        @Override
        public final Object e(int i) {
            switch (MessageSchemaMode.ordinal(i)) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new x0_2(DEFAULT_INSTANCE, "", new Object[]{"database_", "path_", "message_"});
                case 3:
                    return new DatabaseMessage();
                case 4:
                    return new MessageBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking: the volatile PARSER is read without a lock, then
                    // checked again under the class lock, so this method creates and stores at
                    // most one parser.
                    u0_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (DatabaseMessage.class) {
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

        public static MessageBuilder newBuilder(){
            return (MessageBuilder) DEFAULT_INSTANCE.d();
        }

        static {
            DatabaseMessage instance = new DatabaseMessage();
            DEFAULT_INSTANCE = instance;
            v_2.m(DatabaseMessage.class, instance);
        }

    }
