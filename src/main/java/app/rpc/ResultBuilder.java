package app.rpc;

import com.google.protobuf.t_2;
import com.google.protobuf.v_2;

public final class ResultBuilder extends t_2
{
    public ResultBuilder(final com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
