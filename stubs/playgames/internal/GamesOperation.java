// Stand-in for the games SDK's API call: runs itself on a GoogleApi and gives back its task.
package playgames.internal;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

public interface GamesOperation {
    Task execute(GoogleApi client);
}
