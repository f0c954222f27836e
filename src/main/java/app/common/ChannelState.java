/*
 * Names the five states a channel can be in, from connecting to shut down.
 */
package app.common;

public enum ChannelState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN;
}
