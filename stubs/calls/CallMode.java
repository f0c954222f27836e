// Stand-in for gRPC's ClientCalls.StubType: how a stub makes its calls.
package calls;

public enum CallMode {
    ASYNC
}
