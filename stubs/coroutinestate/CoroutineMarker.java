// Stand-in for Kotlin's coroutine marker that a suspended call returns.
package coroutinestate;

public enum CoroutineMarker {
    COROUTINE_SUSPENDED
}
