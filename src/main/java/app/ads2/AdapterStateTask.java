/*
 * Runnable that applies the outcome of one load request to a BaseAdapter on the main thread:
 * either the timeout posted by BaseAdapter.load, or a success or failure reported by the listeners
 * and load callbacks. Each branch first checks that requestId still matches the adapter's current
 * request, so results of earlier or abandoned requests change nothing. The adapter's callback is
 * read and set to null before notifying, so each request sends at most one of
 * UnityCallbacks.onAdOpened or onAdDismissed. Those methods are static and receive the adapter
 * itself.
 */
package app.ads2;

import app.bridge.UnityCallbacks;

public final class AdapterStateTask implements Runnable {
    public final int requestId;
    // 0: load timed out; 1: load succeeded; 2: load failed.
    public final int action;
    public final BaseAdapter adapter;

    public AdapterStateTask(BaseAdapter baseAdapter, int requestId, int action) {
        this.action = action;
        this.adapter = baseAdapter;
        this.requestId = requestId;
    }

    /**
     * Failure constructor used by BaseAdapter.notifyFailure; the reason is not kept, and the task
     * always takes the failure branch.
     */
    public AdapterStateTask(BaseAdapter baseAdapter, int requestId, String reason) {
        this.action = 2;
        this.adapter = baseAdapter;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
            BaseAdapter baseAdapter = this.adapter;
            // The timeout checks only the id and the loading state. It then sets cancelled, so
            // isCurrentRequest rejects a late success or failure for the same id.
            if (this.requestId == baseAdapter.requestId && baseAdapter.state == 1) {
                baseAdapter.adType.name();
                baseAdapter.cancelled = true;
                if (baseAdapter.state == 1) {
                    baseAdapter.state = 3;
                }
                UnityCallbacks unityCallbacks = baseAdapter.callback;
                baseAdapter.callback = null;
                if (unityCallbacks != null) {
                    UnityCallbacks.onAdDismissed(baseAdapter);
                }
            }
                break;
            case 1:
            BaseAdapter baseAdapter2 = this.adapter;
            if (baseAdapter2.isCurrentRequest(this.requestId)) {
                // The pending timeout is removed so it cannot fire after the result has been
                // recorded.
                if (baseAdapter2.timeoutTask != null) {
                    BaseAdapter.mainHandler.removeCallbacks(baseAdapter2.timeoutTask);
                    baseAdapter2.timeoutTask = null;
                }
                baseAdapter2.state = 2;
                UnityCallbacks unityCallbacks2 = baseAdapter2.callback;
                baseAdapter2.callback = null;
                if (unityCallbacks2 != null) {
                    UnityCallbacks.onAdOpened(baseAdapter2);
                }
            }
                break;
            default:
            BaseAdapter baseAdapter3 = this.adapter;
            if (baseAdapter3.isCurrentRequest(this.requestId)) {
                if (baseAdapter3.timeoutTask != null) {
                    BaseAdapter.mainHandler.removeCallbacks(baseAdapter3.timeoutTask);
                    baseAdapter3.timeoutTask = null;
                }
                baseAdapter3.state = 3;
                baseAdapter3.adType.name();
                UnityCallbacks unityCallbacks3 = baseAdapter3.callback;
                baseAdapter3.callback = null;
                if (unityCallbacks3 != null) {
                    UnityCallbacks.onAdDismissed(baseAdapter3);
                }
            }
                break;
        }
    }
}
