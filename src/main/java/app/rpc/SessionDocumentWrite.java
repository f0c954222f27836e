/*
 * Holds three strings, collection_ (field 1), documentId_ (2) and data_ (3), filled by static
 * setters. e maps its code with MessageSchemaMode.ordinal to one of several results: a fixed byte,
 * null, a schema naming the fields, a new message, a SessionDocumentWriteBuilder, the default
 * instance or a parser made once. Other codes call f_2.l() and return null. newBuilder casts what
 * DEFAULT_INSTANCE.d() returns to SessionDocumentWriteBuilder.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x0_2;

import app.util.MessageSchemaMode;

public final class SessionDocumentWrite extends v_2 {
        public static final int COLLECTION_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 3;
        /**
         * Assigned in the static block, which creates the instance before passing it to v_2.m.
         */
        private static final SessionDocumentWrite DEFAULT_INSTANCE;
        public static final int DOCUMENTID_FIELD_NUMBER = 2;
        private static volatile u0_2 PARSER = null;
        private String collection_;
        private String documentId_;
        private String data_;
        /**
         * All three fields start empty, so a message with no setters applied carries empty
         * strings, not null.
         */
        public SessionDocumentWrite() {
            collection_ = "";
            documentId_ = "";
            data_ = "";
        }
        public static void setCollection(SessionDocumentWrite message, String str) {
            // getClass() throws NullPointerException when str is null, so collection_ stays
            // non-null.
            str.getClass();
            message.collection_ = str;
        }
        public static void setDocumentId(SessionDocumentWrite message, String str) {
            message.documentId_ = str;
        }
        public static void setData(SessionDocumentWrite message, String str) {
            message.data_ = str;
        }

        public static SessionDocumentWrite getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


         @Override
         public final Object e(int i) {
            switch (MessageSchemaMode.ordinal(i)) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The names are listed in field-number order 1, 2, 3, matching the constants
                    // even though DATA_FIELD_NUMBER is declared before DOCUMENTID_FIELD_NUMBER.
                    return new x0_2(DEFAULT_INSTANCE, "", new Object[]{"collection_", "documentId_", "data_"});
                case 3:
                    return new SessionDocumentWrite();
                case 4:
                    return new SessionDocumentWriteBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    u0_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (SessionDocumentWrite.class) {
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

        public static SessionDocumentWriteBuilder newBuilder(){
            return (SessionDocumentWriteBuilder) DEFAULT_INSTANCE.d();
        }
        static {
            SessionDocumentWrite instance = new SessionDocumentWrite();
            DEFAULT_INSTANCE = instance;
            v_2.m(SessionDocumentWrite.class, instance);
        }

    }
