// Stand-in for Firebase A/B Testing's registrar: its component factory gives the A/B testing component.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(com.google.firebase.messaging.t_2 container) {
        return new AbtRegistrar();
    }
}
