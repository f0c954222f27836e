// Stand-in for Facebook AccessToken: the token, its ids, permissions and expiry times.
package app.sdk;

import java.util.Date;
import java.util.Set;

public class SessionToken {
    public static final Object Companion = new Object();

    public final String token;
    public final String applicationId;
    public final String userId;
    public final Set permissions;
    public final Set declinedPermissions;
    public final Set expiredPermissions;
    public final TokenSource source;
    public final Date expires;
    public final Date lastRefresh;
    public final Date dataAccessExpirationTime;
    public final String graphDomain;

    public SessionToken(String token, String applicationId, String userId, Set permissions, Set declinedPermissions,
            Set expiredPermissions, TokenSource source, Date expires, Date lastRefresh, Date dataAccessExpirationTime,
            String graphDomain) {
        // Keeps every argument as given, nulls and empty strings included, while Facebook's
        // AccessToken rejects an empty token or ids and copies the sets.
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.source = source;
        this.expires = expires;
        this.lastRefresh = lastRefresh;
        this.dataAccessExpirationTime = dataAccessExpirationTime;
        this.graphDomain = graphDomain;
    }
}
