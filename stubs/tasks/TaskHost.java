// Stand-in for a library task host: the dispatcher a deferred task hands its message to.
package tasks;

public class TaskHost {
    public Dispatcher handler;

    public interface Dispatcher {
        void dispatch(int what, Object value);
    }
}
