// Stand-in for the Play services parcel helpers: a binder, or the presence marker then the parcelable.
package playgames.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static final int marker = 1;

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(marker);
            value.writeToParcel(parcel, 0);
        }
    }
}
