// Stand-in for gRPC Attributes: values by key.
package app.common;

import java.util.HashMap;
import java.util.Map;

public class AttributeTable {
    public final Map<Object, Object> values = new HashMap<>();
}
