// Stand-in for Play services AbstractSafeParcelable: a Parcelable with no special contents.
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    public final int flags;

    public SafeParcelableBase(int flags) {
        this.flags = flags;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
