// Stand-in for the games SDK's authenticator: its activity tracker and client factory.
package bridge;

public class SignInCoordinator {
    public Object activityTracker;
    public Object clientFactory;
}
