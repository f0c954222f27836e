// Stand-in for Play services Api: a named API with its client builder and client key.
package apis;

import com.google.android.gms.common.api.c_2;
import com.google.android.gms.internal.measurement.s9_2;

public final class ApiDescriptor {
    public final String name;
    public final s9_2 builder;
    public final c_2 key;

    public ApiDescriptor(String name, s9_2 builder, c_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
