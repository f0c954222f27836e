// Stand-in for Guava's Stopwatch: records when it was started.
package common;

public class ElapsedTimer {
    public long startNanos = -1;

    public ElapsedTimer start() {
        startNanos = System.nanoTime();
        return this;
    }
}
