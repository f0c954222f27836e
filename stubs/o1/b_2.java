// Stand-in for the SQLite open helper factory: builds a helper from a configuration.
package o1;

import com.google.android.gms.common.api.internal.y;

public interface b_2 {
    c_2 j(y configuration);
}
