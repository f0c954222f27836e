// Stand-in for a Play services call-settings parcelable: request options and two flags.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
    public final f_2 options;
    public boolean b;
    public boolean c = true;

    public e_2(f_2 options, boolean b) {
        this.options = options;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        options.writeToParcel(dest, flags);
        dest.writeInt(b ? 1 : 0);
        dest.writeInt(c ? 1 : 0);
    }
}
