// Stand-in for Play Games' player reference: one row of a data holder.
package e6;

import com.google.android.gms.common.data.DataHolder;

public class f_2 {
    public final DataHolder holder;
    public final int row;

    public f_2(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }
}
