// Stand-in for a Play services connection-result task: hands the result to the login controller.
package com.google.android.gms.common.api.internal;

import app.auth.LoginController;

public class f0_2 implements Runnable {
    private final LoginController controller;
    private final n5.b_2 result;

    public f0_2(LoginController controller, n5.b_2 result, int kind) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public void run() {
        controller.onTaskDone(result);
    }
}
