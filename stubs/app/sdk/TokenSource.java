// Stand-in for Facebook AccessTokenSource: where an access token came from.
package app.sdk;

public enum TokenSource {
    FACEBOOK_APPLICATION_WEB,
    WEB_VIEW
}
