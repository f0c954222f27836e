// Stand-in for the AdMob signal-collection web view handed to a successful setup callback.
package app.dispatch;

public class SignalWebView {
}
