/*
 * Wraps a single part-name string as a protobuf lite message. setPartName writes that string into
 * a given instance, and the static block registers the shared default instance. e(int) serves the
 * runtime that instance, new instances, builders, the one-field schema and a lazily made parser.
 */
package app.rpc;

public final class PartName extends com.google.protobuf.GeneratedMessageLite {
    public static final int PART_NAME_FIELD_NUMBER = 1;
    /**
     * Starts as the empty string; setPartName refuses null, so it can only become another non-null
     * string.
     */
    private String partName_ = "";
    private static final PartName DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        PartName partName = new PartName();
        DEFAULT_INSTANCE = partName;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PartName.class, partName);
    }

    public static void setPartName(PartName part, String partName) {
        part.getClass();
        // getClass() throws NullPointerException on a null argument before the field changes.
        partName.getClass();
        part.partName_ = partName;
    }

    public static PartName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartNameBuilder newBuilder() {
        return (PartNameBuilder) DEFAULT_INSTANCE.d();
    }

    // Serves the protobuf runtime's per-message operations, selected by ordinal.
    @Override
    public final Object e(int methodToInvoke) {
        Object result;
        switch (app.util.MessageSchemaMode.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Single entry for field number 1; the name must match the private field exactly.
                Object[] objects = new Object[]{"partName_"};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                result = new PartName();
                return result;
            case 4:
                result = new PartNameBuilder(DEFAULT_INSTANCE);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                result = PARSER;
                // Only the first caller that finds PARSER null creates it while holding the class
                // lock; later callers return the cached parser.
                if (result == null) {
                    synchronized (PartName.class) {
                        com.google.protobuf.Parser parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }

                        result = parser;
                        return result;
                    }
                }

                return result;
        }

        // Reached only for an unhandled ordinal; null is returned afterward.
        com.google.firebase.messaging.f_2.l();
        return null;
    }
}
