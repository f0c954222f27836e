// Stand-in for gRPC ObjectPool: hands out a shared value and takes it back.
package bridge;

public interface InstancePool {
    Object acquireSharedInstance();

    void releaseInstance(Object instance);
}
