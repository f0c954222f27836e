// Stand-in for Kotlin's Continuation: resumed with a result or a failure outcome.
package coroutine;

public interface Continuation {
    void resumeWith(Object result);
}
