// Stand-in for AndroidX SavedStateRegistry.SavedStateProvider: saves one component's state.
package stateowner;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
