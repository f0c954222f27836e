// Stand-in for the ad SDK's ad request builder: collects network extras.
package app.adrequest;

import android.os.Bundle;

public class AdRequestBuilder {
    public final int kind;
    public final Bundle extras = new Bundle();

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }

    public AdRequestBuilder addExtras(Bundle more) {
        extras.putAll(more);
        return this;
    }
}
