// Stand-in for a library change node: keeps the changes merged into it and what was published.
package app.futures;

import app.changes.ChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ChangeNode implements ChangeListener {
    public final List<Object> values = new ArrayList<>();
    public Object published;

    @Override
    public void merge(Object value) {
        values.add(value);
    }

    @Override
    public void publish(Object value) {
        published = value;
    }
}
