// Stand-in for AppCompat's delegate: the views and flags its insets listener uses.
package delegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class DelegateImpl {
    public Context context;
    public View actionModeView;
    public ViewGroup subDecor;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;
}
