// Stand-in for a Play services request parcelable: writes its extras into a Binder parcel.
package app.unity;

import android.os.Bundle;
import android.os.Parcel;

public class ParcelRequest {
    public Bundle extras = new Bundle();

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
