/*
 * A protobuf-lite message with one string field, code, numbered 1. setCode writes the field
 * directly on the instance it is given, and newBuilder obtains a CodeRequestBuilder from the
 * default instance. e answers the runtime's requests for the schema, new instances, that builder,
 * the default instance and a parser that is created once and then cached in PARSER.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import app.util.MessageSchemaMode;

public final class CodeRequest extends GeneratedMessageLite {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final CodeRequest DEFAULT_INSTANCE = new CodeRequest();
    private static volatile Parser PARSER = null;
    private String code_ = "";

    static {
        // Placed after DEFAULT_INSTANCE's initializer because static initializers run in textual
        // order; moved above it, this would register null.
        GeneratedMessageLite.registerDefaultInstance(CodeRequest.class, DEFAULT_INSTANCE);
    }

    public static void setCode(CodeRequest codeRequest, String str) {
        // getClass() on a null reference throws NullPointerException, so both checks reject null
        // before the field changes and leave the message untouched on failure.
        codeRequest.getClass();
        str.getClass();
        codeRequest.code_ = str;
    }

    public static CodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CodeRequestBuilder newBuilder() {
        // The cast expects createBuilder to yield the CodeRequestBuilder that case 4 of e
        // constructs; any other builder type there would throw ClassCastException here.
        return (CodeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"code_"});
            case 3:
                return new CodeRequest();
            case 4:
                return new CodeRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked lazy creation as BatchResponse: the volatile read serves
                // every call after the first without locking.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (CodeRequest.class) {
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
}
