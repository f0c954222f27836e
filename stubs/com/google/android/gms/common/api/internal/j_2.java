// Stand-in for Play services RemoteCall under its short name.
package com.google.android.gms.common.api.internal;

public interface j_2 extends RemoteCall {
}
