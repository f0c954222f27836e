// Stand-in for the ad SDK's base ad request builder: keeps the network extras.
package a1;

import android.os.Bundle;

public class b_2 {
    public Bundle extras;

    public void g(Bundle networkExtras) {
        this.extras = networkExtras;
    }
}
