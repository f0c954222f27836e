// Stand-in for one queued Facebook token refresh: the token, the refresh answer and the permission sets.
package app.sdk;

import app.platform.SdkAccess;

import com.google.android.gms.internal.ads.ff0;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class RefreshRequest {
    public SdkAccess.TokenManager owner;
    public SessionToken token;
    public ff0 response = new ff0();
    public final AtomicBoolean permissionsUpdated = new AtomicBoolean();
    public Set permissions;
    public Set declinedPermissions;
    public Set expiredPermissions;
}
