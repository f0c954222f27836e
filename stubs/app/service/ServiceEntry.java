// Stand-in for a service request entry: key, group, variant and binder.
package app.service;

import android.os.IBinder;

public class ServiceEntry {
    public final String key;
    public final String group;
    public final String variant;
    public final IBinder binder;

    public ServiceEntry(String key, String group, String variant, IBinder binder) {
        this.key = key;
        this.group = group;
        this.variant = variant;
        this.binder = binder;
    }
}
