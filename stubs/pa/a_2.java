// Stand-in for gRPC's protobuf input stream: a stream holding an already parsed message (a) for a marshaller (b).
package pa;

import java.io.ByteArrayInputStream;

public class a_2 extends ByteArrayInputStream {
    public com.google.protobuf.MessageLite a;
    public Object b;

    public a_2(byte[] bytes) {
        super(bytes);
    }
}
