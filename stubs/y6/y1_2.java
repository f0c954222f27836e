// Stand-in for GA measurement's delayed task: b(delay) runs it after the delay on the main looper.
package y6;

import android.os.Handler;
import android.os.Looper;

public class y1_2 {
    public final k2_2 registrar;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public y1_2(k2_2 registrar, h1 host, int kind) {
        this.registrar = registrar;
    }

    public void b(long delayMs) {
        handler.postDelayed(() -> registrar.i = true, delayMs);
    }
}
