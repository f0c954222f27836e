// Stand-in for gRPC KnownLength: a stream that knows how many bytes remain.
package app.common;

public interface KnownLength {
}
