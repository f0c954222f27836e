// Stand-in for Play Billing's proxy activity: the receivers that get its results (X, Y).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver X;
    public ResultReceiver A;
    public ResultReceiver Y;
}
