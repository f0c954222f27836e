// Stand-in for Guava's lazy logger: a() gives the java.util.logging Logger named after the class.
package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

public final class e91 {
    public final Class owner;
    public final int kind;

    public e91(Class owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Logger a() {
        return Logger.getLogger(owner.getName());
    }
}
