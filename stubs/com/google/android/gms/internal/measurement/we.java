// Stand-in for the measurement library's current context: b() reads it, a() swaps in the next one and gives the previous.
package com.google.android.gms.internal.measurement;

public final class we {
    static final ThreadLocal<Object> CURRENT = new ThreadLocal<>();

    public static Object b() {
        return CURRENT.get();
    }

    public static Object a(Object expected, Object next) {
        Object previous = CURRENT.get();
        CURRENT.set(next);
        return previous;
    }
}
