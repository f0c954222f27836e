// Stand-in for WorkManager's runtime extras passed when starting work.
package bridge;

public class ExecutionArgs {
}
