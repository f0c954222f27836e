// Stand-in for AppCompatDelegateImpl.PanelFeatureState: a panel's feature id and menu.
package delegate;

import menus.MenuModel;

public class PanelState {
    public int featureId;
    public MenuModel menu;
}
