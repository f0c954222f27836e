// Stand-in for WorkManager's Data: the empty instance.
package workdata;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData();
}
