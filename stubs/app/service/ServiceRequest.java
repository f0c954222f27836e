// Stand-in for a bound-service client that also keeps its context.
package app.service;

import android.content.Context;

public class ServiceRequest extends ServiceHolder {
    public final Context context;

    public ServiceRequest(Context context) {
        this.context = context;
    }
}
