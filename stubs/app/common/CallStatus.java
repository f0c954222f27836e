// Stand-in for gRPC Status: a code with an optional description and cause.
package app.common;

public class CallStatus extends RpcStatus {
    public static final CallStatus OK = new CallStatus("OK", null, null);
    public static final CallStatus UNAVAILABLE = new CallStatus("UNAVAILABLE", null, null);
    public static final CallStatus INTERNAL = new CallStatus("INTERNAL", null, null);

    public CallStatus(String code, String description, Throwable cause) {
        super(code, description, cause);
    }

    /**
     * Always makes a new status; gRPC's Status returns itself when the description is unchanged.
     */
    public CallStatus withDescription(String description) {
        return new CallStatus(code, description, cause);
    }

    public CallStatus withCause(Throwable cause) {
        return new CallStatus(code, description, cause);
    }

    public boolean isOk() {
        return "OK".equals(code);
    }
}
