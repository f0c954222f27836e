// Stand-in for the ad SDK's app-event listener: app events and request bundles.
package listeners;

import android.os.Bundle;

public interface EventCallback {
    void onAppEvent(Bundle bundle);

    void onRequestBundle(Bundle bundle);

    void onRequestResult(Bundle bundle);
}
