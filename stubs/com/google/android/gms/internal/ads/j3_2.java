// Stand-in for AndroidX ResourcesCompat.FontCallback (under an AdMob name): told the font that was loaded.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public abstract class j3_2 {
    public abstract void c(Typeface typeface);
}
