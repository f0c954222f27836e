// Stand-in for an AIDL parcelable entry: key, composed name and binder.
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * No static CREATOR is declared, so Android cannot read this entry back from a Parcel.
 */
public class ParcelableEntry implements Parcelable {
    public final String key;
    public final String name;
    public final IBinder binder;

    public ParcelableEntry(String key, String name, IBinder binder) {
        this.key = key;
        this.name = name;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeStrongBinder(binder);
    }
}
