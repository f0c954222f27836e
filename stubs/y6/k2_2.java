// Stand-in for GA measurement's trigger registrar: pending triggers and retry backoff.
package y6;

import java.util.ArrayList;
import java.util.List;

public class k2_2 {
    public h1 a;
    public boolean i;
    public int j = 1;
    public y1_2 k;
    public final ArrayList pending = new ArrayList();

    public void r() {
    }

    public List T() {
        return pending;
    }
}
