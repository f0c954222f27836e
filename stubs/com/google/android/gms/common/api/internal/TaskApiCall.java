// Stand-in for Play services TaskApiCall: builder() gives its Builder, with the remote call d, method key c and auto-resolve flag b.
package com.google.android.gms.common.api.internal;

public abstract class TaskApiCall {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public RemoteCall d;
        public int c;
        public boolean b = true;

        public Builder a() {
            return this;
        }
    }
}
