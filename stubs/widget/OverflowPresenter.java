// Stand-in for AppCompat ActionMenuPresenter: whether the overflow menu is showing.
package widget;

public class OverflowPresenter {
    public boolean showing;

    public boolean isOverflowMenuShowing() {
        return showing;
    }
}
