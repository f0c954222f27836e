// Stand-in for Play services TaskApiCall.Builder: the remote call d, method key c and auto-resolve flag b.
package com.google.android.gms.common.api.internal;

public final class l_2 {
    public RemoteCall d;
    public int c;
    public boolean b = true;

    public static l_2 b() {
        return new l_2();
    }

    public l_2 a() {
        return this;
    }
}
