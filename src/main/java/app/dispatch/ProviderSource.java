/*
 * Builds an object from the value another provider yields, chosen by the kind set at construction.
 * Kind 0 wraps a RequestSource with the shared executor xx.a in an e90. Any other kind wraps an
 * he0 in a SignalHandler. The provider's zzb is called on every call.
 */
package app.dispatch;

import com.google.android.gms.internal.ads.e90;
import com.google.android.gms.internal.ads.he0;
import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.tr1;
import com.google.android.gms.internal.ads.ur1;
import com.google.android.gms.internal.ads.wx;
import com.google.android.gms.internal.ads.xx;

public final class ProviderSource implements ur1 {
    public final int kind;
    public final tr1 provider;

    public ProviderSource(tr1 tr1, int i) {
        this.kind = i;
        this.provider = tr1;
    }

    @Override
    public final Object zzb() {
        int i = this.kind;
        tr1 tr1 = this.provider;
        switch (i) {
            case 0:
                // The cast requires the provider to have been built for this kind; a mismatch
                // fails with ClassCastException.
                RequestSource requestSource = (RequestSource) tr1.zzb();
                wx executor = xx.a;
                hn1.x(executor);
                return new e90(requestSource, executor);
            default:
                he0 he0 = (he0) tr1.zzb();
                return new SignalHandler(he0);
        }
    }
}
