// Stand-in for kotlinx's CancellableContinuation: a continuation that can be resumed once.
package cancellable;

public interface CancellableContinuation extends coroutine.Continuation {
}
