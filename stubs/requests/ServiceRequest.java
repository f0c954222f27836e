// Stand-in for a Play services request parcel: writes its bundle.
package requests;

import android.os.Bundle;
import android.os.Parcel;

public class ServiceRequest {
    public final Bundle data = new Bundle();

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
