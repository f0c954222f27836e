// Stand-in for Play services GoogleApi: runs TaskApiCalls on its connected client, or fails them when none is connected.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import apis.ApiDescriptor;
import bridge.SettingsBuilder;

public class GoogleApi {
    public final Context context;
    public final Activity activity;
    public final ApiDescriptor api;
    public final b_2 e;
    public final Object settings;
    public Object client;

    public GoogleApi(Context context, Activity activity, ApiDescriptor api, b_2 options, Object settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.e = options;
        this.settings = settings;
    }

    public SettingsBuilder b() {
        return new SettingsBuilder();
    }

    /**
     * Runs the call at once on the calling thread when a client is set, or fails it with status
     * 17, instead of connecting through Play services' manager.
     */
    public Task c(int mode, TaskApiCall.Builder call) {
        TaskCompletionSource source = new TaskCompletionSource();
        if (client == null) {
            source.setException(new ApiException(new Status(17, "API: " + (api == null ? null : api.name) + " is not available on this device.", null, null)));
        } else {
            call.d.accept(client, source);
        }
        return source.getTask();
    }
}
