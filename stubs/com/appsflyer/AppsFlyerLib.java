// Stand-in for the AppsFlyer SDK: keeps its dev key, user id, events and ad revenue instead of sending them (printing each ad revenue); start() reports the install's conversion data (conversionData, organic when empty) to the listener.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    static final AppsFlyerLib instance = new AppsFlyerLib();
    public static final HashMap<String, Object> conversionData = new HashMap<>();

    public String devKey;
    public Object conversionListener;
    public String customerUserId;
    public boolean started;
    public final ArrayList<Object[]> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, Object listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void start(Context context) {
        started = true;
        if (conversionListener instanceof AppsFlyerConversionListener) {
            HashMap<String, Object> data = new HashMap<>(conversionData);
            data.putIfAbsent("af_status", "Organic");
            new Handler(Looper.getMainLooper()).post(() -> ((AppsFlyerConversionListener) conversionListener).onConversionDataSuccess(data));
        }
    }

    public synchronized void logEvent(Context context, String name, Map values) {
        events.add(new Object[]{name, values});
    }

    public synchronized void logAdRevenue(AFAdRevenueData data, Map params) {
        events.add(new Object[]{"ad_revenue", data, params});
        System.out.println("attribution got ad_revenue " + data.revenue + " " + data.currencyIso4217Code);
    }
}
