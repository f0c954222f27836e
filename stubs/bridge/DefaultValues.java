// Stand-in for a gRPC default-valued option holder: each call makes a fresh empty one.
package bridge;

public class DefaultValues {
    public static DefaultValues create() {
        return new DefaultValues();
    }
}
