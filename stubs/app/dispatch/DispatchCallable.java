// Stand-in for UMP's event callable; kind 4 lets a target handle a named web-form event.
package app.dispatch;

import com.google.android.gms.internal.consent_sdk.g0_2;

import org.json.JSONObject;

import java.util.concurrent.Callable;

public class DispatchCallable implements Callable<Object> {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public DispatchCallable(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object call() {
        return kind == 4 && ((g0_2) a).zzb((String) b, (JSONObject) c);
    }
}
