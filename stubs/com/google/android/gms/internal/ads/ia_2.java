// Stand-in for the Play services popup info: the window token f and the connection hints a().
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class ia_2 {
    public Object f;
    public final Bundle hints = new Bundle();

    public Bundle a() {
        return hints;
    }
}
