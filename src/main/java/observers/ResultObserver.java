package observers;

import app.bridge.UnityCallbacks;
import app.common.StatusException;
import app.dispatch.ErrorReporter;
import app.rpc.CacheLookupResult;
import billing.PurchaseCallback;
import stream.StreamObserver;

/**
 * Watches one cloud-save call and reports it once, by kind:
 * 11, a document read: found data goes to PurchaseCallback.onPurchaseFailed(collection, data) and
 * a miss or error to onPurchase(collection), which the relay sends as the read result and the read
 * failure;
 * 8, a document update: an error goes to ErrorReporter.onError(collection);
 * 9, a merge or delete: UnityCallbacks.onConsumed(collection) on a reply, onPurchase(collection)
 * on an error.
 */
public final class ResultObserver implements StreamObserver {
    public final int kind;
    public final Object callback;
    public final String collection;
    public boolean reported;

    public ResultObserver(int kind, Object callback, String collection, boolean reported) {
        this.kind = kind;
        this.callback = callback;
        this.collection = collection;
        this.reported = reported;
    }

    @Override
    public synchronized void onResult(Object result) {
        if (reported) {
            return;
        }
        reported = true;
        switch (kind) {
            case 11: {
                CacheLookupResult lookup = (CacheLookupResult) result;
                if (lookup != null && lookup.getFound()) {
                    ((PurchaseCallback) callback).onPurchaseFailed(collection, lookup.getMetaJson());
                } else {
                    ((PurchaseCallback) callback).onPurchase(collection);
                }
                return;
            }
            case 9:
                ((UnityCallbacks) callback).onConsumed(collection);
                return;
            default:
                return;
        }
    }

    @Override
    public synchronized void onError(StatusException e) {
        if (reported) {
            return;
        }
        reported = true;
        switch (kind) {
            case 11:
                ((PurchaseCallback) callback).onPurchase(collection);
                return;
            case 9:
                ((UnityCallbacks) callback).onPurchase(collection);
                return;
            default:
                ((ErrorReporter) callback).onError(collection);
                return;
        }
    }

    @Override
    public void onCompleted() {
    }
}
