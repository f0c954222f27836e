/*
 * Wraps a store billing client to sell products, check each purchase's RSA signature and report
 * purchases to analytics. storeAndLaunchBilling connects the client if needed and saves the
 * caller's invoice under the product id. It then launches a purchase flow when the product's
 * details are cached, or starts a details query when they are not. Purchase updates reach
 * handlePurchases, which sends each purchased item through processPurchase into verifyAndDeliver,
 * and turns a flow that ends without a purchase into a status event for the listener.
 * notifyPurchase and onResultCode both use code -202 for purchase events. onResultCode logs each
 * order id once, keeping running order and revenue totals in the preferences and in the key-value
 * store. The methods share the preferences, the product maps, the configs and launchedProduct.
 */
package app.billing;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.emoji2.text.q_2;

import app.dispatch.ErrorReporter;
import app.dispatch.QueryParamsBuilder;
import app.dispatch.QueryRunnable;

import app.grpc.GrpcClient;

import com.google.android.gms.common.api.internal.y;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.internal.play_billing.w_2;

import app.flow.ProductParamsBuilder;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import bridge.RetryRunnable;
import bridge.ApiRunnable;
import bridge.MultiCallback;

import app.store.OneTimeOffer;
import app.store.PricePhase;
import app.store.ProductFlowParams;
import app.store.ProductRequestBuilder;
import app.store.StoreClient;
import app.store.StoreProduct;
import app.store.StorePurchase;
import app.store.StoreResult;
import app.store.SubscriptionOffer;

import app.request.QueryRequestBuilder;

import app.query.ProductQueryListener;

import app.meta.MetadataFactory;

import org.json.JSONObject;

import app.bootstrap.SdkFacade;

import billing.ProductDetails;

import app.analytics.AnalyticsTracker;

import app.wrapper.WrapperHolder;

import app.util.MessageSchemaMode;

import purchase.PurchaseEvent;

import app.purchase.PurchaseVerifier;

import app.tracking.PurchaseLogger;

import app.listener.ResultListener;

import app.callback.ResultCallback;

/**
 * Play billing wrapper
 */
public final class BillingManager implements ResultCallback, app.store.PurchasesUpdatedListener {

    /**
     * Holds the invoice for each product under its product id and a server invoice under productId
     * + "_server". Also holds the running "total_orders" and "total_revenue" and an orderId +
     * "_logged" flag for each order already reported.
     */
    public SharedPreferences prefs;
    /**
     * When this is null, storeAndLaunchBilling does nothing. queryPurchases and
     * queryProductDetails use it directly, so it must be set before either is called.
     */
    public StoreClient billingClient;
    /**
     * Its b field holds the base64 public key used by verifyAndDeliver; a null or empty value
     * skips the signature check.
     */
    public q_2 keyConfig;
    /**
     * A null value only silences the billing_error event; onResultCode and verifyAndDeliver read
     * it directly.
     */
    public AnalyticsTracker analytics = null;


    /**
     * Cleared by onBillingError for every code except -1, and passed along as a flag with the
     * checkout event in logPurchaseEvent.
     */
    public boolean purchasing;
    /**
     * When non-null, added as "reason" to the iap_purchased parameters.
     */
    public String reason;
    // The product of the last billing flow launched, reported when the flow ends without a purchase.
    public String launchedProduct;
    /**
     * Maps product id to the ProductDetails summary that logPurchaseEvent reports.
     */
    public final HashMap productSummaries = new HashMap<>();
    /**
     * Maps product id to cached StoreProduct. A present key means the flow can launch at once; a
     * present key with a null value makes storeAndLaunchBilling return without launching or
     * querying.
     */
    public final HashMap productDetails = new HashMap<>();

    /**
     * Receives every PurchaseEvent under code -202.
     */
    public ResultListener listener;

    /**
     * Maps product id to a JSONObject config. "usd" gives the dollar value. "repeat" equal to 0
     * selects a subscription query and BillingCallbacks; a missing config or a nonzero repeat
     * selects in-app and MultiCallback.
     */
    public Map productConfigs = new HashMap<>();

    public final BillingResponseHandler updateListener = new BillingResponseHandler(this);

    /**
     * Builds the purchase info of a purchase and passes it to the result listener.
     *
     * @param responseCode The billing response code
     * @param purchase     The billing purchase object
     */
    public static void notifyPurchase(BillingManager manager, int responseCode, StorePurchase purchase) {

        PurchaseEvent info;
        String orderId = null;

        // Only the first product id of the purchase is used.
        String productId = (String) purchase.getProducts().get(0);
        JSONObject json = purchase.json;
        long purchaseTime = json.optLong("purchaseTime");
        String orderId1 = json.optString("orderId");
        // An empty order id is treated as missing, and the event gets a synthetic id of product
        // id, underscore and purchase time; for example "coins" bought at time 1234 gives
        // "coins_1234".
        if (TextUtils.isEmpty(orderId1)) {
            orderId1 = null;
        }
        boolean empty = orderId1 == null;
        if (empty) {
            orderId = productId + "_" + purchaseTime;
        } else {
            orderId = json.optString("orderId");
            if (TextUtils.isEmpty(orderId)) {
                orderId = null;
            }
        }

        // A server invoice stored under productId + "_server" takes precedence over the local one;
        // with neither key present the invoice stays null.
        String localInvoice = null;
        if (manager.prefs.contains(productId))
            localInvoice = manager.prefs.getString(productId, "");
        String serverInvoice = null;
        if (manager.prefs.contains(productId + "_server"))
            serverInvoice = manager.prefs.getString(productId + "_server", "");
        if (serverInvoice != null)
            localInvoice = serverInvoice;

        json.optBoolean("autoRenewing");
        // The token comes from "token", falling back to "purchaseToken"; if both are absent
        // optString yields an empty string.
        info = new PurchaseEvent(orderId, responseCode, productId, purchaseTime, localInvoice, json.optString("token", json.optString("purchaseToken")));
        json.optString("packageName");

        ProductDetails productSummary = (ProductDetails) manager.productSummaries.get(productId);
        if (productSummary != null) {
            productSummary.toString();
        }

        ResultListener listener = manager.listener;
        if (listener != null) {
            // Code -202 is the same code onResultCode handles as a purchase event.
            listener.onPurchaseResult(-202, info);
        }
    }

    public static void onBillingError(BillingManager billingManager, int billingResponseCode) {

        // A code of -1 is ignored outright, so purchasing keeps its value.
        if (billingResponseCode == -1) {
            return;
        }

        // Any other code, 0 included, clears purchasing before the analytics check, so the flag
        // resets even when no event can be logged.
        billingManager.purchasing = false;
        if (billingManager.analytics == null) {
            return;
        }

        Bundle params = new Bundle();
        params.putInt("code", billingResponseCode);
        billingManager.analytics.eventLogger.logEvent("billing_error", params);
    }

    public static ProductDetails toProductDetails(StoreProduct product, double usdPrice) {

        String currencyCode = null;
        String formattedPrice = null;
        long micros = 0L;
        String productType = product.productType;
        // For in-app products the price comes from the one-time offer; without one, the price and
        // currency stay null and micros stay 0.
        if ("inapp".equals(productType)) {
            OneTimeOffer detail = product.getOneTimeOffer();
            if (detail != null) {
                formattedPrice = detail.formattedPrice;
                micros = detail.priceMicros;
                currencyCode = detail.currencyCode;
            }
        } else {
            // For other types the first pricing phase of the first subscription offer is read, so
            // at least one offer and one phase must exist or get(0) throws.
            SubscriptionOffer detail2 = (SubscriptionOffer) product.subscriptionOffers.get(0);
            Object payload = detail2.pricingPhases.payload;
            PricePhase pricingPhase = (PricePhase) ((ArrayList) payload).get(0);
            formattedPrice = pricingPhase.formattedPrice;
            pricingPhase = (PricePhase) ((ArrayList) detail2.pricingPhases.payload).get(0);
            micros = pricingPhase.priceMicros;
            pricingPhase = (PricePhase) ((ArrayList) detail2.pricingPhases.payload).get(0);
            currencyCode = pricingPhase.currencyCode;
        }
        // usdPrice is passed through unchanged; it is not derived from micros.
        return new ProductDetails(productType, product.productId, formattedPrice, micros, currencyCode, product.title, product.description, usdPrice);
    }

    @Override
    public final void onResultCode(int code, Object data) {
        Iterator iterator;

        // Only code -202 carries a PurchaseEvent; any other code is ignored.
        if (code == -202) {
            final PurchaseEvent purchaseInfo = (PurchaseEvent) data;
            final String itemId = purchaseInfo.productId;
            String orderId = purchaseInfo.orderId;
            JSONObject productDetailsConfig;



            // Status case 0 is logged as a completed purchase and case 1 as a cancellation; any
            // other status logs nothing.
            switch (MessageSchemaMode.ordinal(purchaseInfo.status)) {
                case 0:
                    // Dedup by order id: an order logs only when its id is non-empty and its
                    // "_logged" flag is unset. That flag is written only after tracking, so a
                    // repeated delivery of the same order logs nothing.
                    if (orderId != null && !orderId.isEmpty() && !this.prefs.getBoolean(orderId + "_logged", false)) {
                        Bundle params = new Bundle();
                        params.putInt("app_opens", SdkFacade.appStartCount);
                        params.putString("provider", "google");
                        if (this.reason != null) {
                            params.putString("reason", this.reason);
                        }

                        params.putString("itemid", itemId);
                        params.putString("orderId", orderId);

                        productDetailsConfig = null;
                        float priceUsd = 0;
                        String label = "";
                        // The dollar value comes from productConfigs in both branches; label,
                        // local price and currency are added only when the product's details are
                        // cached.
                        StoreProduct orderDetail = (StoreProduct) productDetails.get(itemId);

                        if (orderDetail != null) {
                            label = orderDetail.productId;
                            productDetailsConfig = (JSONObject) this.productConfigs.get(itemId);
                            if (productDetailsConfig != null)
                                priceUsd = (float) productDetailsConfig.optDouble("usd", 0);
                            params.putString("label", orderDetail.productType);
                            params.putString("currency", "USD");
                            params.putDouble("revenue", priceUsd);
                            OneTimeOffer detail = orderDetail.getOneTimeOffer();
                            if (detail != null) {
                                // Micros become currency units, for example 4990000 micros gives
                                // 4.99.
                                double price_amount = detail.priceMicros / 1000000.0;
                                params.putDouble("price_amount", price_amount);
                                params.putString("price_currency", detail.currencyCode);
                            }
                        } else {
                            productDetailsConfig = (JSONObject) this.productConfigs.get(itemId);
                            if (productDetailsConfig != null) {
                                priceUsd = (float) productDetailsConfig.optDouble("usd", 0);
                                params.putString("currency", "USD");
                                params.putDouble("revenue", priceUsd);
                            }
                        }

                        // Running totals include this order, so with 2 earlier orders worth 9.98
                        // and a price of 4.99, times is 3 and total_revenue is 14.97. Only the
                        // first order ever gets catalog "first_purchase".
                        int totalOrders = this.prefs.getInt("total_orders", 0) + 1;
                        params.putInt("times", totalOrders);
                        float totalRevenue = this.prefs.getFloat("total_revenue", 0) + priceUsd;
                        params.putFloat("total_revenue", totalRevenue);
                        params.putFloat("value", priceUsd);
                        if (totalOrders == 1) {
                            params.putString("catalog", "first_purchase");
                        }
                        // An exception anywhere in this block skips tracking and persistence, so
                        // the totals and the "_logged" flag stay unchanged and a later delivery of
                        // the order can log it again.
                        try {
                            String character = SdkFacade.getCharacter();
                            if (character != null && !character.isEmpty()) {
                                params.putString("character", character);
                            }
                            String roleId = SdkFacade.getRoleId();
                            if (!roleId.isEmpty()) {
                                params.putString("roleId", roleId);
                            }
                            JSONObject jsonObject = null;
                            // Each key of this JSON with a nonzero int value is copied as an int;
                            // for example {"level":5,"vip":0} adds only level=5. Non-numeric
                            // values read as 0 and are dropped.
                            String mainLine = SdkFacade.getKeyValue("internal_main_line", "");
                            if (!"".equals(mainLine)) {
                                jsonObject = new JSONObject(mainLine);
                                iterator = jsonObject.keys();
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    int intValue = jsonObject.optInt(key);
                                    if (intValue != 0) {
                                        params.putInt(key, intValue);
                                    }
                                }
                            }
                            // Same rule as the main-line values: only nonzero int entries are
                            // copied.
                            String virtualCurrency = SdkFacade.getKeyValue("internal_virtual_currency", "");
                            if (!"".equals(virtualCurrency)) {
                                jsonObject = new JSONObject(virtualCurrency);
                                iterator = jsonObject.keys();
                                while (iterator.hasNext()) {
                                    String currencyKey = (String) iterator.next();
                                    int intValue = jsonObject.optInt(currencyKey);
                                    if (intValue != 0) {
                                        params.putInt(currencyKey, intValue);
                                    }
                                }
                            }
                            // User properties are read only when the key-value store exists; an
                            // unparseable value is ignored and empty strings are skipped.
                            JSONObject utilityPayload = null;
                            if (SdkFacade.kvStore != null) {
                                try {
                                    final String json = SdkFacade.getKeyValue("_pf_user_properties", "");
                                    if (!"".equals(json))
                                        utilityPayload = new JSONObject(json);
                                } catch (Throwable e) {
                                    // unreadable user properties are skipped
                                }
                            }

                            if (utilityPayload != null) {
                                Iterator it = utilityPayload.keys();
                                while (it.hasNext()) {
                                    final String utilityKey = (String) it.next();
                                    final String utilityValue = utilityPayload.optString(utilityKey);
                                    if (utilityValue.isEmpty()) {
                                        continue;
                                    }
                                    params.putString(utilityKey, utilityValue);
                                }

                            }

                            // Bundle puts replace earlier values, so a key from the JSON stores
                            // that matches a built-in name such as "itemid" overwrites it in the
                            // event.
                            this.analytics.track("iap_purchased", params);

                            // 首次购买埋点
                            if (totalOrders == 1) {
                                // The first purchase is sent again as its own event with the same
                                // parameters.
                                this.analytics.track("first_purchase", params);
                            }

                            // Totals and the logged flag are saved together only after tracking;
                            // apply writes them asynchronously.
                            this.prefs.edit().putInt("total_orders", totalOrders).putFloat("total_revenue", totalRevenue).putBoolean(orderId + "_logged", true).apply();
                            GrpcClient.instance.trackInAppPurchase(itemId, label, orderId, priceUsd);
                            // The largest single order value in the key-value store rises only
                            // when this price is higher; a stored 9.99 with a price of 4.99 stays
                            // 9.99.
                            float value = 0;
                            if (SdkFacade.kvStore != null) {
                                value = SdkFacade.kvStore.e("_max_order_revenue", value);
                            }
                            if (priceUsd > value) {
                                if (SdkFacade.kvStore != null) {
                                    SdkFacade.kvStore.l("_max_order_revenue", priceUsd);
                                }
                            }
                            // A second running revenue total is kept in the key-value store,
                            // separate from the one in preferences.
                            value = 0.0f;
                            if (SdkFacade.kvStore != null) {
                                value = SdkFacade.kvStore.e("_total_revenue", value);
                            }
                            value += priceUsd;
                            if (SdkFacade.kvStore != null) {
                                SdkFacade.kvStore.l("_total_revenue", value);
                            }
                            break;
                        } catch (Throwable e) {
                        }

                    }
                    break;
                case 1:
                    // Cancellations are not deduplicated and touch no stored totals.
                    final Bundle params = new Bundle();
                    params.putString("provider", "google");
                    params.putString("itemid", itemId);
                    this.analytics.track("iap_cancel", params);
                    break;
                default:
                    break;
            }

        }
    }

    public final void storeAndLaunchBilling(final String productId, final String invoice) {
        try {
            if (this.billingClient != null) {
                StoreProduct productDetail = null;
                final StoreClient client = this.billingClient;
                // Without a ready connection, a connection is started with a RetryRunnable that
                // carries the invoice and product id, and this call returns before saving the
                // invoice.
                if (client.connected ? false : !client.isReady()) {
                    this.billingClient.startConnection(new RetryRunnable(12, this, invoice, productId));
                    return;
                }
                // The saved invoice is read back by notifyPurchase and handlePurchases; a null
                // invoice removes any earlier one so later events carry null.
                if (invoice != null) {
                    this.prefs.edit().putString(productId, invoice).apply();
                } else {
                    this.prefs.edit().remove(productId).apply();
                }
                // With cached details the flow is built and launched here; otherwise a details
                // query is started at the end and this call launches nothing.
                if (this.productDetails.containsKey(productId)) {
                    productDetail = (StoreProduct) this.productDetails.get(productId);
                    if (productDetail == null)
                        return;
                    final ArrayList productList = new ArrayList();
                    ProductParamsBuilder productBuilder = new ProductParamsBuilder(12, false);
                    productBuilder.productDetails = productDetail;
                    // Only an offer token from a one-time offer is set on the product params.
                    if (productDetail.getOneTimeOffer() != null)
                    {
                        String offerToken = productDetail.getOneTimeOffer().offerToken;
                        if (offerToken != null) {
                            productBuilder.offerToken = offerToken;
                        }
                    }
                    if (productBuilder.productDetails == null)
                    {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    productList.add(new ProductFlowParams(productBuilder));
                    mu flowParamsBuilder = new mu(29, false);
                    MetadataFactory metadata = new MetadataFactory(18);
                    flowParamsBuilder.c = metadata;

                    // The flow params get a copy of the one-entry product list.
                    flowParamsBuilder.b = new ArrayList<>(productList);

                    y billingFlowParams = flowParamsBuilder.f();

                    // launchedProduct is set only when an activity exists, so handlePurchases can
                    // name the product if the flow fails.
                    final Activity activity = SdkFacade.getCurrentActivity();
                    if (activity != null) {

                        this.launchedProduct = productId;
                        // The launch runs on the UI thread of the current activity, looked up
                        // again just before posting.
                        app.task.ClientRunnable runnable = new app.task.ClientRunnable(14, this, activity, billingFlowParams);
                        Activity currentActivity = SdkFacade.getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.runOnUiThread(runnable);
                        }
                        // The checkout event is logged as soon as the launch is posted, before the
                        // flow has any result.
                        this.logPurchaseEvent(productId);
                    }
                    return;
                }

                queryProductDetails(productId);
            }
        } catch (Throwable th) {
        }
    }

    public final void queryPurchases(boolean subscriptions) {

        StoreResult result;
        // Purchases are queried only while the client is connected or ready; otherwise the call
        // does nothing.
        if (this.billingClient.connected ? true : this.billingClient.isReady()) {
            StoreClient billingClient = this.billingClient;
            ErrorReporter queryParams = null;
            if (subscriptions) {
                QueryParamsBuilder queryParamsBuilder = new QueryParamsBuilder(4);
                queryParamsBuilder.productType = "subs";
                queryParams = new ErrorReporter(queryParamsBuilder, false);
            } else {
                QueryParamsBuilder queryParamsBuilder = new QueryParamsBuilder(4);
                queryParamsBuilder.productType = "inapp";
                queryParams = new ErrorReporter(queryParamsBuilder, false);
            }

            // Each query gets its own BillingResponseHandler, which receives the query's
            // purchases.
            BillingResponseHandler responseHandler = new BillingResponseHandler(this);
            String productType = queryParams.name;

            QueryRunnable internalTask = new QueryRunnable(billingClient, responseHandler, productType);
            ApiRunnable whenFailLister = new ApiRunnable(10, billingClient, responseHandler, false);
            // scheduling fails when the client cannot run the query
            if (StoreClient.schedule(internalTask, 30000L, whenFailLister, billingClient.handler(), billingClient.executor()) == null) {
                // When the task can't be scheduled with its 30000 ms timeout, the handler still
                // receives a disconnected result with an empty purchase list.
                result = billingClient.disconnectedResult();
                billingClient.logResult(25, 9, result);
                p_2 logger = s_2.b;
                w_2 purchaseList = w_2.e;
                responseHandler.handlePurchases(result, purchaseList);
            }
        }
    }

    public final void verifyAndDeliver(StorePurchase purchase, PurchaseVerifier appExecutors) {
        String publicKeyBase64 = this.keyConfig.b;
        // With no public key configured, verification is skipped and the purchase goes straight to
        // delivery.
        if (publicKeyBase64 != null && !publicKeyBase64.isEmpty()) {

            String str = purchase.signature;
            String str2 = purchase.originalJson;
            boolean verified = false;
            // An empty signature, key or purchase JSON leaves verified false, so the purchase
            // fails.
            if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(publicKeyBase64) && !TextUtils.isEmpty(str)) {
                // checks the purchase data against its RSA signature
                try {
                    PublicKey key;
                    try {
                        // The key is decoded with default base64 flags and read as an X.509
                        // encoded RSA public key; a malformed key is caught below and counts as
                        // unverified.
                        byte[] keyBytes = Base64.decode(publicKeyBase64, 0);
                        key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                    } catch (Throwable e) {
                        throw new IllegalArgumentException(e);
                    }
                    byte[] signatureBytes = Base64.decode(str, 0);
                    try {
                        // The SHA1withRSA signature covers the original JSON bytes in the default
                        // charset, which is UTF-8 on Android.
                        Signature instance = Signature.getInstance("SHA1withRSA");
                        instance.initVerify(key);
                        instance.update(str2.getBytes());
                        verified = instance.verify(signatureBytes);
                    } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
                        // verification failed
                    }
                } catch (Throwable th) {
                    // invalid key or signature
                }
            }
            // A failed check calls onFailure and returns, so it logs no revenue and never calls
            // onSuccess.
            if (!verified) {
                appExecutors.onFailure();
                return;
            }
        }

        String orderId = purchase.json.optString("orderId");
        if (!"".equals(TextUtils.isEmpty(orderId) ? null : orderId)) {
            String productId = (String) purchase.getProducts().get(0);
            // Revenue is logged only for products with cached details and a purchase state of 1.
            if (this.productDetails.containsKey(productId) && purchase.getPurchaseState() == 1) {
                String productType = "inapp";
                float valueUsd = 0;
                String currencyUnit = "USD";
                // The local price is used when the offer gives a positive price, else the
                // configured dollar value; for example 4990000 micros in EUR logs 4.99 EUR, and a
                // missing offer logs the "usd" value in USD.
                float priceValue = 0;

                StoreProduct orderDetail = (StoreProduct) this.productDetails.get(productId);
                if (orderDetail != null) {
                    productType = orderDetail.productType;
                    JSONObject json = (JSONObject) this.productConfigs.get(productId);
                    if (json != null && json.has("usd")) {
                        valueUsd = (float) json.optDouble("usd", 0);
                    }
                    OneTimeOffer detail = orderDetail.getOneTimeOffer();
                    if (detail != null) {
                        priceValue = (float) detail.priceMicros / 1000000.0f;
                        currencyUnit = detail.currencyCode;
                    }
                }

                AnalyticsTracker tracker = this.analytics;

                PurchaseLogger purchaseLogger = tracker.purchaseLogger;
                WrapperHolder wrapper = tracker.wrapper;
                try {
                    // The global analytics switch silences both sinks; each sink also has its own
                    // flag.
                    if (!SdkFacade.analyticsDisabled) {
                        if (tracker.logPurchaseEnabled) {
                            if (currencyUnit != null && priceValue > 0) {
                                wrapper.logPurchaseEvent(productType, productId, currencyUnit, priceValue);
                            } else {
                                wrapper.logPurchaseEvent(productType, productId, "USD", valueUsd);
                            }
                        }

                        if (tracker.purchaseLoggerEnabled) {
                            if (currencyUnit != null && priceValue > 0) {
                                purchaseLogger.logPurchase(productType, productId, currencyUnit, priceValue);
                            } else {
                                purchaseLogger.logPurchase(productType, productId, "USD", valueUsd);
                            }
                        }
                    }
                } catch (Throwable th) {
                }
            }
        }
        // Reached for every verified or unchecked purchase, whether or not logging ran or threw.
        appExecutors.onSuccess();
    }

    /**
     * 处理购买返回的购买信息
     * @param result
     * @param purchaseList 购买记录
     */
    public final void handlePurchases(StoreResult result, List purchaseList) {

        // A code-0 result with a null list returns without any event. A non-zero code reports the
        // launched product once, since launchedProduct is cleared here.
        if (result.responseCode != 0 || purchaseList == null) {
            // A flow that ends without a purchase goes to the bus as status 2 (user cancelled, code 1)
            // or 3 (any other code) for the launched product, with the invoice it was launched with.
            if (result.responseCode != 0 && this.launchedProduct != null && this.listener != null) {
                String product = this.launchedProduct;
                this.launchedProduct = null;
                this.listener.onPurchaseResult(-202, new PurchaseEvent(null, result.responseCode == 1 ? 2 : 3, product, 0L, this.prefs.getString(product, null), null));
            }
            return;
        }

        // Null entries in the list are skipped.
        for (Object purchase : purchaseList) {
            if (purchase != null) {
                processPurchase((StorePurchase) purchase);
            }
        }
    }

    public final void processPurchase(StorePurchase purchase) {
        // Only purchases in state 1 are processed; every other state is dropped here.
        if (purchase.getPurchaseState() != 1) {

            purchase.getPurchaseState();
            return;
        }

        // A "repeat" value of 0 selects BillingCallbacks; a missing config or any other value
        // selects MultiCallback.
        JSONObject productConfig = (JSONObject) this.productConfigs.get((String) purchase.getProducts().get(0));
        if (productConfig != null && productConfig.optInt("repeat") == 0) {
            verifyAndDeliver(purchase, new BillingCallbacks(this, purchase));
        } else {

            verifyAndDeliver(purchase, new MultiCallback(6, this, purchase));
        }
    }

    // Queries product details for the given product id; the result arrives asynchronously.

    public final void queryProductDetails(String productId) {
        JSONObject json = (JSONObject) this.productConfigs.get(productId);
        // The product type follows the same "repeat" rule as processPurchase: 0 queries
        // subscriptions, while a missing config or nonzero value queries in-app.
        boolean inApp = json == null || json.optInt("repeat") != 0;
        ArrayList arrayList = new ArrayList();
        if (inApp) {
            ProductRequestBuilder productRequest = new ProductRequestBuilder();
            productRequest.productId = productId;
            productRequest.productType = "inapp";
            arrayList.add(productRequest.build());
        } else {
            ProductRequestBuilder productRequest2 = new ProductRequestBuilder();
            productRequest2.productId = productId;
            productRequest2.productType = "subs";
            arrayList.add(productRequest2.build());
        }

        StoreClient client = this.billingClient;
        QueryRequestBuilder requestBuilder = new QueryRequestBuilder(18, false);
        requestBuilder.setProductList(arrayList);
        // The ProductQueryListener is given the product id and this manager, and the details
        // arrive asynchronously.
        client.queryProductDetailsAsync(requestBuilder.build(), new ProductQueryListener(productId, 12, this));
    }

    /**
     * 购买事件埋点
     * @param productId 商品id
     */

    public final void logPurchaseEvent(String productId) {
        try {
            // Products without a summary log nothing, and any exception is swallowed.
            if (this.productSummaries.containsKey(productId)) {
                ProductDetails details = (ProductDetails) this.productSummaries.get(productId);
                if (details != null) {
                    String skuType = "inapp";

                    // Every product is reported with type inapp, a quantity of 1, the purchasing
                    // flag and the summary's dollar price.
                    SdkFacade.logCheckoutEvent(details.id, skuType, 1, this.purchasing, "USD", details.priceUsd);
                }
            }
        } catch (Throwable th) {
        }
    }

}
