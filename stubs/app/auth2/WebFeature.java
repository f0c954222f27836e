// Stand-in for AndroidX webkit's feature checks: no WebView provider here supports the optional features.
package app.auth2;

public final class WebFeature {
    public static final WebFeature MESSAGE_PAYLOAD = new WebFeature();

    public boolean isSupported() {
        return false;
    }
}
