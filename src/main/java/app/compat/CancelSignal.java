/*
 * Holds a cancel flag and one listener; setting a listener after cancellation fires it at once.
 */
package app.compat;

public final class CancelSignal {
    public boolean canceled;
    public CancelListener listener;
    public boolean waiting;

    public final void setOnCancelListener(CancelListener listener) {
        synchronized (this) {
            // Blocks while another thread has waiting set; an interrupt is swallowed and the loop
            // waits again.
            while (this.waiting) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!this.canceled || listener == null) {
                return;
            }
        }
        // Already canceled: notify the new listener, if any, outside the lock
        listener.onCancel();
    }
}
