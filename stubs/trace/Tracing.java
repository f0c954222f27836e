// Stand-in for PerfMark: marks the start of a traced task (no tracing here).
package trace;

public class Tracing {
    public static void startTask() {
    }
}
