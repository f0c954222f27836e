// Stand-in for gRPC's protobuf-lite marshaller: default message (b), its type (a), recursion limit (c), parse (a()).
package pa;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;

public abstract class b_2 {
    public static final ThreadLocal<Object> d = new ThreadLocal<>();
    public Object a;
    public MessageLite b;
    public int c = -1;

    public abstract MessageLite a(CodedInputStream input);
}
