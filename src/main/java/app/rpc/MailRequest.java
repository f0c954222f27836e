/*
 * A protobuf message with a single long field, mailId (1), plus a static setter and a shared
 * default instance. The dispatch method e hands out schema info, new instances, MailRequestBuilder
 * builders, the default instance and a lazily created parser.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x0_2;

import app.util.MessageSchemaMode;

public final class MailRequest extends v_2 {
        private static final MailRequest DEFAULT_INSTANCE;
        public static final int MAIL_ID_FIELD_NUMBER = 1;
        private static volatile u0_2 PARSER = null;
        /**
         * This field is a primitive, so it starts at 0 and its setter needs no null check.
         */
        private long mailId_;
        public MailRequest() {
        }

        public static void setMailId(MailRequest message, long mailId) {
            message.mailId_ = mailId;
        }


        public static MailRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        /**
         * The modes match DatabaseMessage: the byte 1, null, schema info naming mailId_, a new
         * message, a MailRequestBuilder, the default instance and the parser. Unknown modes call
         * f_2.l() and return null.
         */
        @Override
        public final Object e(int i) {
            switch (MessageSchemaMode.ordinal(i)) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new x0_2(DEFAULT_INSTANCE, "", new Object[]{"mailId_"});
                case 3:
                    return new MailRequest();
                case 4:
                    return new MailRequestBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The parser is created at most once, under the class lock, after a lock-free
                    // read of the volatile field.
                    u0_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (MailRequest.class) {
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

        public static MailRequestBuilder newBuilder(){
            return (MailRequestBuilder) DEFAULT_INSTANCE.d();
        }


        static {
            MailRequest instance = new MailRequest();
            DEFAULT_INSTANCE = instance;
            v_2.m(MailRequest.class, instance);
        }
    }
