// Stand-in for the SDK's social login callback: tells the controller's login callback whether the login succeeded.
package y6;

import app.auth.ILoginCallback;
import app.auth.LoginController;

public class w3_2 {
    private final LoginController controller;

    public w3_2(LoginController controller) {
        this.controller = controller;
    }

    public void a(boolean loggedIn) {
        ILoginCallback callback = (ILoginCallback) controller.context;
        if (callback != null) {
            callback.onLoginResult(loggedIn);
        }
    }
}
