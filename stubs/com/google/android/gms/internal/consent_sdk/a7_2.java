// Stand-in for UMP's injected Provider: zzb() gives the value; a() wraps a provider so its value is made once.
package com.google.android.gms.internal.consent_sdk;

public interface a7_2 {
    Object zzb();

    static a7_2 a(a7_2 provider) {
        Object[] value = new Object[1];
        return () -> {
            synchronized (value) {
                if (value[0] == null) value[0] = provider.zzb();
                return value[0];
            }
        };
    }
}
