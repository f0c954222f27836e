// Stand-in for the social SDK's access-token/app-id key of an event session.
package appevents;

import java.util.Objects;

public class AppIdPair {
    public final String accessToken;
    public final String appId;

    public AppIdPair(String accessToken, String appId) {
        this.accessToken = accessToken;
        this.appId = appId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppIdPair && Objects.equals(accessToken, ((AppIdPair) o).accessToken) && Objects.equals(appId, ((AppIdPair) o).appId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, appId);
    }
}
