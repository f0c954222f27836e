// Stand-in for a pager's scroll-state listener.
package widget;

public interface StateListener {
    void onStateChanged(int state);
}
