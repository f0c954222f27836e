// Stand-in for the ad SDK's base ad view: its internal ad listener.
package adview;

import com.google.android.gms.internal.ads.h00;

public class AdViewBase {
    public h00 adListener;
}
