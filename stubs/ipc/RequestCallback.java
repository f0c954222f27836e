// Stand-in for a Play services AIDL callback: told the status of a remote call.
package ipc;

import com.google.android.gms.common.api.Status;

public interface RequestCallback {
    void onResult(Status status);
}
