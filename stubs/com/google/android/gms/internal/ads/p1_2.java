// Stand-in for the ad SDK's overlay show call: sends the show request to the overlay service client.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class p1_2 implements Runnable {
    private final y21 client;
    private final u21 request;

    public p1_2(int kind, y21 client, u21 request, Object connection) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        Log.i("LastMileDelivery", "show overlay: " + (request.b == null ? 0 : request.b.length()) + " chars");
    }
}
