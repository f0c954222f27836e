// Stand-in for a library ready callback.
package ready;

public interface ReadyListener {
    void onReady();
}
