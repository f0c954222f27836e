// Stand-in for gRPC's connectivity state with its status.
package app.common;

public class StateInfo {
    public final ChannelState state;
    public final CallStatus status;

    public StateInfo(ChannelState state, CallStatus status) {
        this.state = state;
        this.status = status;
    }
}
