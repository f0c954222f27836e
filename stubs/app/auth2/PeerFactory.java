// Stand-in for AndroidX webkit's peer factory: makes the ReplyProxy peer of a reply boundary.
package app.auth2;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class PeerFactory implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;

    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
