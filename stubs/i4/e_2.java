// Stand-in for the ad SDK's AdRequest.Builder: keeps the network extras.
package i4;

import android.os.Bundle;

public class e_2 {
    public Bundle extras;

    public e_2(int kind) {
    }

    public void g(Bundle networkExtras) {
        this.extras = networkExtras;
    }
}
