// Stand-in for a library change sink: merge a decoded change, publish the result.
package app.changes;

public interface ChangeListener {
    void merge(Object value);

    void publish(Object value);
}
