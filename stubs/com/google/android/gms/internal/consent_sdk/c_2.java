// Stand-in for UMP's component: its provider graph (a).
package com.google.android.gms.internal.consent_sdk;

public class c_2 {
    public final Graph a = new Graph();

    public static class Graph {
        public Object b;
        public Object c;
        public Object d;
        public Object f;
        public Object g;
        public Object i_2;
    }
}
