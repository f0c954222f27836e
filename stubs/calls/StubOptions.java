// Stand-in for gRPC's ClientCalls stub-type call option key.
package calls;

public class StubOptions {
    public static final String STUB_TYPE_KEY = "internal-stub-type";
}
