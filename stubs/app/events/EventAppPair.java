// Stand-in for Facebook AccessTokenAppIdPair: the token and app id events are grouped by.
package app.events;

import java.util.Objects;

public class EventAppPair {
    public final String accessToken;
    public final String applicationId;

    public EventAppPair(String accessToken, String applicationId) {
        // Unlike the Facebook pair, which turns an empty token into null, this stub keeps an empty
        // token, so it does not equal a null token.
        this.accessToken = accessToken;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventAppPair && Objects.equals(accessToken, ((EventAppPair) o).accessToken)
                && Objects.equals(applicationId, ((EventAppPair) o).applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, applicationId);
    }
}
