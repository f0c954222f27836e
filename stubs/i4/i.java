// Stand-in for the ad SDK's AdView: loads when the SDK has started and has a unit id, then shows a word; a tap reports opened and clicked.
package i4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import adevents.PaidEventListener;

public class i extends k_2 {
    public String adUnitId;
    public h_2 adSize;
    public com.google.android.gms.ads.AdListener adListener;
    public PaidEventListener paidListener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(com.google.android.gms.ads.AdListener listener) {
        this.adListener = listener;
    }

    public void setOnPaidEventListener(PaidEventListener listener) {
        this.paidListener = listener;
    }

    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!u4.d_2.started || adUnitId == null || adUnitId.isEmpty() || destroyed) {
                if (adListener != null) adListener.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(u4.d_2.started ? 1 : 0));
                return;
            }
            TextView word = new TextView(getContext());
            word.setText("Ad");
            removeAllViews();
            addView(word);
            if (adListener != null) adListener.onAdLoaded();
            // A tap on the loaded ad opens its page and counts as a click.
            setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdOpened();
                    adListener.onAdClicked();
                }
            });
            if (paidListener != null) {
                paidListener.onPaidEvent(com.google.android.gms.internal.ads.fw.paidValue());
            }
        }, u4.d_2.answerDelayMs);
    }
}
