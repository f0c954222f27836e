// Stand-in for a Play services request-options parcelable: two limits, a flag value and an enabled flag.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class f_2 implements Parcelable {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;

    public f_2(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(d ? 1 : 0);
    }
}
