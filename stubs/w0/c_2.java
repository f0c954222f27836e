// Stand-in for emoji2's input connection wrapper: batch edits go to the wrapped connection.
package w0;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class c_2 extends InputConnectionWrapper {
    public c_2(InputConnection target) {
        super(target, false);
    }
}
