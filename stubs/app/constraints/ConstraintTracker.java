// Stand-in for WorkManager's constraint tracker: the tracked work specs and the controller told of changes.
package app.constraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstraintTracker {
    public final Object lock = new Object();
    public final Map<String, Object> trackedById = new HashMap<>();
    public final List<Object> tracked = new ArrayList<>();
    public final Controller controller;

    public ConstraintTracker(Controller controller) {
        this.controller = controller;
    }

    public interface Controller {
        void onChanged(List<Object> tracked);
    }
}
