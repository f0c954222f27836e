// Stand-in for the Play services parcel creators: kind picks the parcel type; service requests are written field by field.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static void writeServiceRequest(Parcelable request, Parcel parcel, int flags) {
        request.writeToParcel(parcel, flags);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("reading parcel kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
