// Stand-in for the ad SDK's remote app-event receiver: app events and request bundles.
package adevents;

import android.os.Bundle;
import android.os.RemoteException;

public interface BundleReceiver {
    void onAppEvent(Bundle bundle) throws RemoteException;

    void onRequestBundle(Bundle bundle) throws RemoteException;

    void onRequestResult(Bundle bundle) throws RemoteException;
}
