// Stand-in for Play services SafeParcelWriter: writes a present-flag then the parcelable.
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static final int flags = 0;

    public static void writeParcelable(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }
}
