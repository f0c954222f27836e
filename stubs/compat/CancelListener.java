// Stand-in for the Fragment library's cancel callback.
package compat;

public interface CancelListener {
    void onCancel();
}
