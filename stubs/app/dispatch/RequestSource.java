// Stand-in for the ad SDK's ad request source.
package app.dispatch;

public class RequestSource {
}
