// Stand-in for a Play services request parcelable: writes its extras into a Binder parcel.
package requests;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ClientRequest implements Parcelable {
    public Bundle extras = new Bundle();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
