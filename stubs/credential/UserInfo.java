// Stand-in for Firebase UserInfo: one provider's id for a user.
package credential;

public class UserInfo {
    public final String uid;
    private final String providerId;

    public UserInfo(String uid, String providerId) {
        this.uid = uid;
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }
}
