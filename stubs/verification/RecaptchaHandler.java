// Stand-in for Firebase Auth's reCAPTCHA step: continues the call with the token it gets.
package verification;

import com.google.android.gms.tasks.Task;

public abstract class RecaptchaHandler {
    public abstract Task continueWithToken(String token);
}
