// Stand-in for AndroidX ProfileInstaller DiagnosticsCallback: receives each install result code.
package callbacks;

public interface ResultListener {
    void onResultReceived(int code, Object data);
}
