// Stand-in for GoogleApiAvailability: answers whether Play services are usable (0) on this device; result can be set.
package app.playservices;

import android.content.Context;

public class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();
    public static volatile int result = 0;

    public int checkAvailability(Context context, int minVersion) {
        return result;
    }
}
