// Stand-in for the Play Billing client: connects, lists products, answers purchase flows unpaid unless a test sets a purchase.
package app.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import l2.c_2;
import l2.j_2;

public class StoreClient {
    public static StorePurchase testPurchase;
    public boolean connected;
    public final PurchasesUpdatedListener listener;
    public final ArrayList owned = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService pool = Executors.newSingleThreadExecutor();

    public StoreClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static void setTestPurchase(StorePurchase purchase) {
        testPurchase = purchase;
    }

    public static Future schedule(Runnable task, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(c_2 stateListener) {
        mainHandler.post(() -> {
            // Always reports a successful setup on the main thread without contacting Google Play,
            // unlike the real client, whose connection can fail.
            connected = true;
            stateListener.i(new StoreResult(0));
        });
    }

    public void c() {
        connected = false;
    }

    public Handler handler() {
        return mainHandler;
    }

    public ExecutorService executor() {
        return pool;
    }

    public StoreResult disconnectedResult() {
        return new StoreResult(-1);
    }

    public void logResult(int reason, int operation, l2.e_2 result) {
    }

    public void queryProductDetailsAsync(List products, j_2 detailsListener) {
        ArrayList details = new ArrayList();
        for (Object o : products) {
            ProductRequestBuilder p = (ProductRequestBuilder) o;
            // Makes a product for every requested id and type without asking the store, so unknown
            // ids still come back as details.
            details.add(new StoreProduct(p.productId, p.productType));
        }
        int code = connected ? 0 : -1;
        mainHandler.post(() -> detailsListener.b(new StoreResult(code), new com.google.android.gms.internal.ads.zr1(code == 0 ? details : new ArrayList())));
    }

    public void e(List products, j_2 detailsListener) {
        queryProductDetailsAsync(products, detailsListener);
    }

    public StoreResult launchBillingFlow(Activity activity, Object flowParams) {
        if (!connected) {
            mainHandler.post(() -> listener.handlePurchases(new StoreResult(-1), null));
            return new StoreResult(-1);
        }
        StorePurchase purchase = testPurchase;
        mainHandler.post(() -> {
            if (purchase == null) {
                // With no test purchase set, every flow ends with result 1 and no purchases, where
                // the real client opens Google Play's purchase screen.
                listener.handlePurchases(new StoreResult(1), null);
            } else {
                owned.add(purchase);
                ArrayList list = new ArrayList();
                list.add(purchase);
                listener.handlePurchases(new StoreResult(0), list);
            }
        });
        return new StoreResult(0);
    }

    public List ownedPurchases(String productType) {
        ArrayList list = new ArrayList();
        for (Object o : owned) {
            if (productType.equals(((StorePurchase) o).json.optString("productType", productType))) {
                list.add(o);
            }
        }
        return list;
    }

    public void a(app.dispatch.m_2 params, AckListener ackListener) {
        int code = 8;
        for (Object o : owned) {
            StorePurchase p = (StorePurchase) o;
            if (params.b.equals(p.json.optString("token", p.json.optString("purchaseToken")))) {
                code = 0;
            }
        }
        int result = connected ? code : -1;
        mainHandler.post(() -> ackListener.onAck(new StoreResult(result)));
    }
}
