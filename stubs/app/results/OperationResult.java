// Stand-in for an async operation's outcome: a value or a failure.
package app.results;

public class OperationResult {
    public final Object value;
    public final Throwable failure;

    public OperationResult(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }
}
