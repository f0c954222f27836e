/*
 * Exposes a single Play services Task through getTask.
 */
package playgames.internal;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
  Task getTask();
}
