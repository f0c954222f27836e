// Stand-in for a gRPC attribute value.
package app.common;

public class AttributeValue {
}
