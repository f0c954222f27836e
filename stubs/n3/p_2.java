// Stand-in for the social SDK's LoginClient.Request: what a login asks for, carried to the login activity.
package n3;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Carries a login request; unlike the SDK's Request, it stores and parcels only the permissions
 * and auth id.
 */
public class p_2 implements Parcelable {
    public String a = "NATIVE_WITH_FALLBACK";
    public Set b;
    public String c = "friends";
    public String e;
    public boolean f;
    public Object j;
    public boolean k;
    public int l;
    public boolean m;
    public boolean n;

    public p_2(Set permissions, String applicationId, String authId, String nonce, String codeVerifier, String codeChallenge, int codeChallengeMethod) {
        this.b = new HashSet(permissions);
        this.e = authId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(new ArrayList<String>(b));
        out.writeString(e);
    }
}
