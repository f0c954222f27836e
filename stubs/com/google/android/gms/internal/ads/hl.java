// Stand-in for an ad SDK flag: a settings key with its default value.
package com.google.android.gms.internal.ads;

public class hl {
    public final Object defaultValue;

    public hl(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
