// Stand-in for Kotlin's COROUTINE_SUSPENDED marker.
package intrinsics;

public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
