// Stand-in for AndroidX webkit's JavaScriptReplyProxyImpl: the Java peer of a boundary reply proxy.
package app.auth2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
