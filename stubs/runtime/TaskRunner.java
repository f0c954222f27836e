// Stand-in for the runtime's task runner: posted tasks are kept in order.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();
    public final List<Object> posted = new ArrayList<>();

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    public void post(Object task, boolean urgent) {
        if (urgent) {
            posted.add(0, task);
        } else {
            posted.add(task);
        }
    }
}
