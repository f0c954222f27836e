// Stand-in for Play services ConnectionResult: a status code, compared by value.
package connection;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionStatus implements Parcelable {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    /**
     * Compares only the code; ConnectionResult also compares its resolution intent and message.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionStatus && ((ConnectionStatus) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }
}
