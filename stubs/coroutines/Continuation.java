// Stand-in for Kotlin's Continuation: resumes a suspended call with its result (with the real one, Kotlin would read the flow methods as suspend functions).
package coroutines;

public interface Continuation {
    void resumeWith(Object result);
}
