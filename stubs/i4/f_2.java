// Stand-in for the ad SDK's AdRequest built from its builder.
package i4;

import android.os.Bundle;

public class f_2 {
    public final Bundle extras;

    public f_2(a1.b_2 builder) {
        this.extras = builder.extras;
    }
}
