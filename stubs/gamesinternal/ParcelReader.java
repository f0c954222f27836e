// Stand-in for the Play services parcel reader: a presence flag, then the typed value.
package gamesinternal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
