// Stand-in for AppCompatDelegateImpl: the window, its panels, and closing them.
package delegate;

import android.view.Window;

import menus.MenuModel;

public class WindowDelegate {
    public Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /**
     * Only clears the menu; AppCompat also removes the panel's view.
     */
    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
        panel.menu = null;
    }
}
