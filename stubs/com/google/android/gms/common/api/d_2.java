// Stand-in for Play services ApiException under its short name: a failure carrying its Status.
package com.google.android.gms.common.api;

public class d_2 extends ApiException {
    public d_2(Status status) {
        super(status);
    }

    public Status getStatus() {
        return status;
    }

    public int getStatusCode() {
        return status.code;
    }
}
