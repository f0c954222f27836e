// Stand-in for Play services' lifecycle fragment state: the state reached and the saved bundle.
package app.lifecycle;

import android.os.Bundle;

public class LifecycleState {
    public int state;
    public Bundle savedState;
}
