// Stand-in for AndroidX webkit's WebMessagePortImpl: wraps a boundary port.
package ports;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class PortAdapter {
    public WebMessagePortBoundaryInterface port;
}
