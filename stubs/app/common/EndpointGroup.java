// Stand-in for gRPC's address group: its addresses, and the attribute key it is known by.
package app.common;

import java.util.List;

public class EndpointGroup {
    public static final Object groupKey = new Object();
    public final List<Object> addresses;

    public EndpointGroup(List<Object> addresses) {
        this.addresses = addresses;
    }
}
