// Stand-in for Play Games' GamesSignInClient: a holds the sign-in state; b() is the interactive sign-in, which the player accepts only when acceptSignIn is set.
package s3;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class d_2 {
    public static volatile boolean acceptSignIn = false;

    public final Object a = new t6.k_2();

    public Task b(Activity activity) {
        if (acceptSignIn) {
            t6.k_2.signedIn = true;
            t6.k_2.authenticate();
        }
        return Tasks.forResult(new games.AuthResult(t6.k_2.signedIn));
    }
}
