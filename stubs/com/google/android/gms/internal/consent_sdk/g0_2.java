// Stand-in for a UMP web-form event target: its executor, and zzb handles one named event.
package com.google.android.gms.internal.consent_sdk;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface g0_2 {
    Executor zza();

    boolean zzb(String event, JSONObject args);
}
