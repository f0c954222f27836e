// Stand-in for gRPC SecurityLevel.
package app.common;

public enum ChannelSecurityLevel {
    NONE, INTEGRITY, PRIVACY_AND_INTEGRITY
}
