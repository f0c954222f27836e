// Stand-in for gRPC Status as StatusException reads it: a code name, a description and a cause.
package app.common;

public class RpcStatus {
    public final String code;
    public final String description;
    public final Throwable cause;

    public RpcStatus(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public static String describe(RpcStatus status) {
        return status.description == null ? status.code : status.code + ": " + status.description;
    }
}
