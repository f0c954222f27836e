// Stand-in for Firebase Messaging's service-binding fallback: hands an intent to the app's messaging service.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class g_2 {
    public static Task a(Context context, Intent intent, boolean wakeful) {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        try {
            context.startService(intent);
            source.setResult(-1);
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
