// Stand-in for a merged Play services task listener: holds its target; the results it gets are not used here.
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskListener implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public TaskListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
    }
}
