/*
 * A GeneratedMessageLite.Builder whose only code passes the given message to the superclass
 * constructor.
 */
package app.rpc;

import com.google.protobuf.GeneratedMessageLite;

public final class PurchaseRequestBuilder extends GeneratedMessageLite.Builder {
    public PurchaseRequestBuilder(GeneratedMessageLite base) {
        super(base);
    }
}
