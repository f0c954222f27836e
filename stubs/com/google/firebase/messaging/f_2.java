// Stand-in for the shrinker's merged throw helpers in Firebase Messaging; as a Continuation it passes the result on.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class f_2 implements Continuation {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }

    public static void l() {
        throw new UnsupportedOperationException();
    }

    public static void o(String message) {
        throw new NullPointerException(message);
    }

    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void g(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void p() {
        throw new IllegalStateException();
    }

    public static void b() {
        throw new IllegalStateException();
    }
}
