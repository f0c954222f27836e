// Stand-in for UMP's consent form provider: each zzb() makes a new form.
package app.providers;

import com.google.android.gms.internal.consent_sdk.a7_2;
import com.google.android.gms.internal.consent_sdk.l_2;

public class FormProvider implements a7_2 {
    public final Object[] deps;

    public FormProvider(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.deps = new Object[]{a, b, c, d, e, f, g};
    }

    @Override
    public Object zzb() {
        return new l_2();
    }
}
