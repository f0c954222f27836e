// Stand-in for gRPC's resolution result holder: either a status or a value.
package app.common;

public class StatusResult {
    public final CallStatus status;
    public final Object value;

    public StatusResult(CallStatus status, Object value) {
        this.status = status;
        this.value = value;
    }
}
