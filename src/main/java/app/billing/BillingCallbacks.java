/*
 * Bundles several unrelated callbacks that share two untyped slots, owner and payload, whose types
 * depend on which method is called: the billing ones cast owner to BillingManager, while the
 * others expect a Context, rollout config holders or a trigger registrar. Billing flows run from
 * i(), which builds and sends a product-details query after a setup result, to onSuccess and
 * onFailure, which acknowledge or report a single purchase. getBackendFactory reuses owner as a
 * lazily filled cache of backend names read from service metadata. parseRolloutsState turns
 * rollout JSON into assignments, and onRegisterFailure re-queues a failed trigger and schedules a
 * retry with a doubling delay.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import app.dispatch.m_2;

import callback.AckCallback;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.messaging.f_2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.store.StorePurchase;
import l2.l_2;

import l5.i;

import app.listener.ResultListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.purchase.PurchaseVerifier;

import y6.c0_2;
import y6.h1;
import y6.k2_2;
import y6.n3_2;
import y6.r0;
import y6.y1_2;

import z8.d_2;
import z8.e_2;

public final class BillingCallbacks implements l2.c_2, PurchaseVerifier {
    /**
     * Holds a BillingManager, a w8.b_2 default config or a k2_2 registrar, depending on the
     * caller; for getBackendFactory it is null until the first lookup and then holds the cached
     * name-to-class map.
     */
    public Object owner;
    /**
     * Holds a StorePurchase, a Context, the active w8.b_2 config, an n3_2 to re-queue, or an
     * ArrayList of product id strings, matching the owner used by each method.
     */
    public Object payload;

    public BillingCallbacks(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Reports the payload purchase to its manager with status 3.
     */
    @Override
    public void onFailure() {
        BillingManager.notifyPurchase((BillingManager) this.owner, 3, (StorePurchase) this.payload);
    }

    /**
     * Returns a new instance of the factory class mapped to name, or null when the name has no
     * mapping or the class cannot be instantiated; a mapped class that is not a CctBackendFactory
     * makes asSubclass throw an uncaught ClassCastException.
     */
    public CctBackendFactory getBackendFactory(String name) {
        // A null owner marks the map as not yet loaded, so the payload must be a Context on the
        // first call; later calls read only the cached map.
        if (this.owner == null) {
            Context context = (Context) this.payload;

            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData would always be null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        metaData = null;
                    }
                } else {
                    metaData = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                metaData = null;
            }

            Map map;
            if (metaData == null) {
                map = Collections.emptyMap();
            } else {
                // Maps each listed backend name to the class named after the "backend:" prefix.
                HashMap backends = new HashMap<>();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, which the isEmpty check below
                        // then drops; for example "cct, , legacy," yields only "cct" and "legacy".
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String backendName = entry.trim();
                            if (!backendName.isEmpty()) {
                                // The 8 characters of "backend:" are cut off, so key
                                // "backend:com.example.Factory" with value "cct, legacy" maps both
                                // names to "com.example.Factory"; when two keys list the same
                                // name, whichever key the bundle iterates last wins.
                                backends.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }

            // Replacing owner with the map means the package manager is queried at most once per
            // instance.
            this.owner = map;
        }

        String className = (String) ((Map) this.owner).get(name);
        if (className == null) {
            return null;
        } else {
            try {
                Class factoryClass = Class.forName(className).asSubclass(CctBackendFactory.class);
                return (CctBackendFactory) factoryClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException e) {
                new StringBuilder("Class ").append(className).append(" is not found.");
                return null;
            } catch (IllegalAccessException e) {
                new StringBuilder("Could not instantiate ").append(className).append(".");
                return null;
            } catch (InstantiationException e) {
                new StringBuilder("Could not instantiate ").append(className).append(".");
                return null;
            } catch (NoSuchMethodException e) {
                "Could not instantiate ".concat(className);
                return null;
            } catch (InvocationTargetException e) {
                "Could not instantiate ".concat(className);
                return null;
            }
        }
    }

    /**
     * Builds one assignment per entry of the container's rollout array, stamped with its template
     * version; a missing rolloutId, variantId or affectedParameterKeys, or a non-object entry,
     * aborts the whole parse with error code 8 rather than skipping that rollout.
     */
    public d_2 parseRolloutsState(w8.c_2 container) throws v8.c_2 {
        JSONArray rollouts = container.g;
        long templateVersion = container.f;
        HashSet assignments = new HashSet<>();
        int index = 0;

        while (index < rollouts.length()) {
            try {
                JSONObject rollout = rollouts.getJSONObject(index);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                if (affectedKeys.length() > 1) {
                    String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedKeys);
                }

                // An empty affectedParameterKeys array gives an empty key here, which then matches
                // no config entry, so the value falls through to "".
                String parameterKey = affectedKeys.optString(0, "");
                w8.c_2 activeConfig = ((w8.b_2) this.payload).c();
                String defaultValue = null;
                String value;
                if (activeConfig != null) {
                    try {
                        // getString throws for a missing key, which is mapped to null so the
                        // default config is tried next.
                        value = activeConfig.b.getString(parameterKey);
                    } catch (JSONException e) {
                        value = null;
                    }
                } else {
                    value = null;
                }

                // Falls back to the default config value, then to an empty string.
                if (value == null) {
                    w8.c_2 defaultConfig = ((w8.b_2) this.owner).c();
                    if (defaultConfig != null) {
                        try {
                            defaultValue = defaultConfig.b.getString(parameterKey);
                        } catch (JSONException e) {
                        }
                    }
                    if (defaultValue != null) {
                        value = defaultValue;
                    } else {
                        value = "";
                    }
                }

                int initValue = e_2.a;
                z8.b_2 builder = new z8.b_2();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.a = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.b = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.c = parameterKey;
                builder.d = value;
                builder.e = templateVersion;
                builder.f |= 1;
                // A HashSet holds the built assignments, so duplicate entries collapse according
                // to the assignment type's equality.
                assignments.add(builder.a());
                ++index;
            } catch (JSONException e) {
                throw new v8.c_2(8, "Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }

        return new d_2(assignments);
    }

    /**
     * Clears the registrar's i flag and puts the payload back on its queue before deciding whether
     * to schedule a retry. The delay j starts at 1 and doubles after each scheduled retry: with a
     * limit of 8, retries are scheduled after 1, 2, 4 and 8 seconds, then j reaches 16, is reset
     * to 1 and only logged.
     */
    public void onRegisterFailure(Throwable error) {
        k2_2 registrar = (k2_2) this.owner;
        registrar.r();
        h1 host = (h1) registrar.a;
        registrar.i = false;
        registrar.T().add((n3_2) this.payload);
        int maxDelay = (Integer) c0_2.w0.a(null);
        // Past the limit the delay is reset and no retry is scheduled; otherwise retry later with a doubled delay.
        if (registrar.j > maxDelay) {
            registrar.j = 1;
            r0 logger = host.f;
            h1.l(logger);
            logger.i.g(r0.C(host.q().z()), r0.C(error.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
        } else {
            r0 logger = host.f;
            h1.l(logger);
            logger.i.h("registerTriggerAsync failed. App ID, delay in seconds, throwable", r0.C(host.q().z()), r0.C(String.valueOf(registrar.j)), r0.C(error.toString()));
            int delaySeconds = registrar.j;
            // The retry runner is created once and reused for later failures.
            if (registrar.k == null) {
                registrar.k = new y1_2(registrar, host, 1);
            }

            // Seconds become milliseconds, and the long literal keeps the multiplication from
            // overflowing int.
            registrar.k.b(delaySeconds * 1000L);
            int current = registrar.j;
            registrar.j = current + current;
        }
    }

    /**
     * Handles the setup result: on code 0 it sets the manager's purchasing flag, tells the
     * listener -200 with an empty list, and queries details for the payload's product ids; any
     * other code goes to onBillingError.
     */
    @Override
    public void i(l2.e_2 result) {
        int responseCode = result.a;
        BillingManager manager = (BillingManager) this.owner;
        if (responseCode == 0) {
            manager.purchasing = true;
            ArrayList emptyList = new ArrayList<>();
            ResultListener listener = manager.listener;
            if (listener != null) {
                listener.onPurchaseResult(-200, emptyList);
            }

            ArrayList products = new ArrayList<>();
            ArrayList productIds = (ArrayList) this.payload;
            int size = productIds.size();
            int index = 0;

            while (index < size) {
                Object item = productIds.get(index);
                index++;
                String productId = (String) item;
                JSONObject config = (JSONObject) manager.productConfigs.get(productId);
                // optInt returns 0 for a missing key, so a configured product without "repeat" is
                // queried as "subs". A product is queried as "inapp" only when it is not a
                // subscription and has autoload 1, and ids without a config are skipped.
                if (config != null && config.optInt("repeat") == 0) {
                    l_2 product = new l_2();
                    product.a = productId;
                    product.b = "subs";
                    products.add(product.a());
                    continue;
                }
                JSONObject autoloadConfig = (JSONObject) manager.productConfigs.get(productId);
                if (autoloadConfig != null && autoloadConfig.optInt("autoload") == 1) {
                    l_2 product = new l_2();
                    product.a = productId;
                    product.b = "inapp";
                    products.add(product.a());
                }
            }

            // No query is sent when no id qualified; otherwise results go to the manager's
            // updateListener.
            if (!products.isEmpty()) {
                app.store.StoreClient billingClient = manager.billingClient;
                i request = new i(18, false);
                request.r(products);
                billingClient.e(request.o(), manager.updateListener);
            }
        } else {
            BillingManager.onBillingError(manager, responseCode);
        }
    }

    @Override
    public void onSuccess() {
        StorePurchase purchase = (StorePurchase) this.payload;
        JSONObject json = purchase.json;
        // Prefers "token" and falls back to "purchaseToken", giving an empty string when neither
        // key is present.
        String token = json.optString("token", json.optString("purchaseToken"));
        if (token != null) {
            m_2 params = new m_2(3);
            // The acknowledgement callback carries this instance and the purchase so the outcome
            // can be tied back to both.
            params.b = token;
            ((BillingManager) this.owner).billingClient.a(params, new AckCallback(14, this, purchase));
            return;
        }
        f_2.q("Purchase token must be set");
    }

    @Override
    public void v() {
    }

    public BillingCallbacks() {
    }
}
