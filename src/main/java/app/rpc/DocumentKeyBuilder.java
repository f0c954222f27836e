/*
 * Hands the message given to its constructor straight to t_2, adding nothing else.
 */
package app.rpc;

import com.google.protobuf.t_2;
import com.google.protobuf.v_2;

public final class DocumentKeyBuilder extends t_2
{
    public DocumentKeyBuilder(final com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
