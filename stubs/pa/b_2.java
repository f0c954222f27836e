// Stand-in for gRPC's protobuf-lite marshaller: default message (b), its type (a), recursion limit (c), parse (a()).
package pa;

import com.google.protobuf.a_2;
import com.google.protobuf.i;

public abstract class b_2 {
    public static final ThreadLocal<Object> d = new ThreadLocal<>();
    public Object a;
    public a_2 b;
    public int c = -1;

    public abstract a_2 a(i input);
}
