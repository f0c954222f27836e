// Stand-in for AndroidX's CancellationSignal listener: told when the signal is cancelled.
package app.compat;

public interface CancelListener {
    void onCancel();
}
