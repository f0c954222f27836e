// Stand-in for the games SDK's failure helper: a SecurityException fails the task with status 4 (sign-in required).
package gamesapi;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskFailures {
    public static void onSecurityException(TaskCompletionSource source) {
        source.setException(new ApiException(new Status(4, null, null, null)));
    }
}
