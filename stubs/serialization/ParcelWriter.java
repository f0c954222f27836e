// Stand-in for Play services SafeParcelWriter: fields as (id, size) headers, objects closed with their byte size.
package serialization;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static void writeHeader(Parcel parcel, int id, int size) {
        // Always packs size into the top 16 bits; SafeParcelWriter writes sizes of 0xFFFF or more
        // as a separate int.
        parcel.writeInt(size << 16 | id);
    }

    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObject(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObject(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeStrongBinder(value);
            finishObject(parcel, start);
        }
    }
}
