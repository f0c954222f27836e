package app.rpc;

import com.google.protobuf.t_2;
import com.google.protobuf.v_2;

public final class ResponseBuilder extends t_2 {
        public ResponseBuilder(com.google.protobuf.GeneratedMessageLite message) {
            super(message);
        }

    }
