// Stand-in for gRPC MethodDescriptor.MethodType.
package app.common;

public enum MethodType {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
