// Stand-in for the games SDK's automatic sign-in helper: started once for the application.
package gamesclient;

import android.app.Application;

public class SignInHelper {
    public final Application application;
    public boolean started;

    public SignInHelper(Application application) {
        this.application = application;
    }

    public static SignInHelper of(Application application) {
        return new SignInHelper(application);
    }

    public void start() {
        started = true;
    }
}
