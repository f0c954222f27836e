// Stand-in for kotlinx's CompletableDeferred: completed once with a value.
package completion;

public class ResultHolder {
    public Object value;
    public boolean completed;

    public synchronized boolean complete(Object value) {
        if (completed) return false;
        this.value = value;
        completed = true;
        return true;
    }
}
