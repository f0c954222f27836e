// Stand-in for the WebView support library's isomorphic object boundary: one peer object per native object.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerFactory);
}
