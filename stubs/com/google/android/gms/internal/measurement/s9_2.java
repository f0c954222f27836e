// Stand-in for a Play services client builder: the factory kind an API descriptor names.
package com.google.android.gms.internal.measurement;

public final class s9_2 {
    public final int kind;

    public s9_2(int kind) {
        this.kind = kind;
    }
}
