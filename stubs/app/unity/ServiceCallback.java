// Stand-in for the Play services GetServiceRequest: the request the broker is sent.
package app.unity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceCallback implements Parcelable {
    public final String packageName;

    public ServiceCallback(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
