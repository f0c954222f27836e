// Stand-in for androidx.core's Consumer of a request's result.
package app.tasks;

public interface ResultConsumer {
    void accept(Object result);
}
