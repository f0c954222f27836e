// Stand-in for Kotlin's Continuation: resumes a suspended call with its result.
package coroutines;

public interface Continuation {
    void resumeWith(Object result);
}
