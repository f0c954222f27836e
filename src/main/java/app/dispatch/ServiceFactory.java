/*
 * Creates one of three context-based objects on each zzb call, chosen by the kind given at
 * construction. Each takes a Context from the app info and client parameters from the config. Kind
 * 0 builds a ContextBundle that also gets a list from the global AdsSettings values. Kind 1 builds
 * an sf0. Any other kind builds a cg0 that also gets the shared executor xx.a.
 */
package app.dispatch;

import android.content.Context;

import com.google.android.gms.internal.ads.cg0;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.p10;
import com.google.android.gms.internal.ads.sf0;
import com.google.android.gms.internal.ads.u10;
import com.google.android.gms.internal.ads.ur1;
import com.google.android.gms.internal.ads.wx;
import com.google.android.gms.internal.ads.xx;

import java.util.ArrayList;

import adconfig.AdsSettings;
import adutil.ClientParams;

public final class ServiceFactory implements ur1 {
    public final p10 appInfo;
    public final u10 config;
    public final int kind;

    public ServiceFactory(p10 p10, u10 u10, int i) {
        this.kind = i;
        this.appInfo = p10;
        this.config = u10;
    }

    @Override
    public final Object zzb() {
        int i = this.kind;
        u10 u10 = this.config;
        p10 p10 = this.appInfo;
        switch (i) {
            case 0:
                Context context = p10.a();
                hl flag = ll.a;
                // The list is read from the AdsSettings singleton on every call, not at
                // construction.
                ArrayList list = AdsSettings.instance.values.toList();
                ClientParams clientParams = u10.a();
                return new ContextBundle(context, list, clientParams);
            case 1:
                Context context2 = p10.a();
                ClientParams clientParams2 = u10.a();
                return new sf0(context2, clientParams2);
            default:
                Context context3 = p10.a();
                ClientParams clientParams3 = u10.a();
                wx executor = xx.a;
                hn1.x(executor);
                // Any kind other than 0 or 1 lands here.
                return new cg0(context3, clientParams3, executor);
        }
    }
}
