// Stand-in for GA measurement's logger: the warning level (i) takes a message and values.
package y6;

import android.util.Log;

public class r0 {
    public r0 i = this;

    public static Object C(String value) {
        return value;
    }

    public void g(Object a, Object b, String message) {
        Log.w("measurement", message + ": " + a + ", " + b);
    }

    public void h(String message, Object a, Object b, Object c) {
        Log.w("measurement", message + ": " + a + ", " + b + ", " + c);
    }
}
