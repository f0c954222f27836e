// Stand-in for gRPC MethodDescriptor.MethodType.
package app.common;

public enum v0_2 {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
