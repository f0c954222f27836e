// Stand-in for AdMob OnInitializationCompleteListener: told when the ads SDK has initialized.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object status);
}
