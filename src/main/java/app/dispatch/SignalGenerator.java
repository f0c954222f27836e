/*
 * Builds the future of a signal-generation task. It takes an or0 from the signal source and starts
 * the GENERATE_SIGNALS stage on the generator's output. It then transforms the result with a
 * SignalTransform that holds the shared executor and parameters from the held component, and
 * applies j with an integer setting read from AdsSettings. A listener wrapping the app info's m90
 * is attached on the same executor, and the still-pending future is returned.
 */
package app.dispatch;

import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.k60;
import com.google.android.gms.internal.ads.l50;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.lr0;
import com.google.android.gms.internal.ads.m60;
import com.google.android.gms.internal.ads.m90;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.or0;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.tr1;
import com.google.android.gms.internal.ads.ur1;
import com.google.android.gms.internal.ads.wx;
import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.ads.z81;

import adconfig.AdsSettings;
import app.wrapper.WrapperHolder;
import components.ComponentHolder;

public final class SignalGenerator implements ur1 {
    public final tr1 appInfo;
    public final ComponentHolder firestore;
    public final l50 generator;
    public final tr1 signalSource;
    // The web view setup for signal collection: requests counted, whether it succeeded, its event logger.
    public final java.util.concurrent.atomic.AtomicInteger requestCount = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicBoolean initialized = new java.util.concurrent.atomic.AtomicBoolean();
    public Object logger;

    public SignalGenerator(tr1 tr1, ComponentHolder componentHolder, l50 l50, tr1 tr12) {
        this.signalSource = tr1;
        this.firestore = componentHolder;
        this.generator = l50;
        this.appInfo = tr12;
    }

    // No signal web view is set up in this build, so there is nothing to set up again.
    public final void retryInitialization() {
    }

    @Override
    public final Object zzb() {
        or0 or0 = (or0) this.signalSource.zzb();
        wx executor = xx.a;
        hn1.x(executor);
        rw component = (rw) this.firestore.component;
        n8_2 params = component.a();
        // The transform runs with the same executor the listener later uses.
        SignalTransform transform = new SignalTransform(0, executor, params);
        k60 factory = this.generator.b();
        m90 m90 = (m90) this.appInfo.zzb();
        m60 stage = or0.a(factory.b(), mr0.GENERATE_SIGNALS).g(transform);
        // The setting under ll.A6 is cast to Integer, so it must be stored as one.
        lr0 future = stage.j(((Integer) AdsSettings.instance.flags.get(ll.A6)).intValue()).k();
        // The listener receives the future itself along with the m90 wrapped in a WrapperHolder
        // with 6, so it can react once the future settles.
        future.a(new z81(0, future, new WrapperHolder(m90, 6)), executor);
        // The caller receives the future without waiting on it.
        return future;
    }
}
