/*
 * Interstitial settings read from JSON, holding only the placement used as the ad unit id; a
 * missing key gives an empty placement, which InterstitialAdapter.loadAd rejects.
 */
package app.ads2;

import config.AdConfig;

import org.json.JSONObject;

public final class InterstitialConfig extends AdConfig {
    public String placement;

    public InterstitialConfig(int type) {
        super(type);
    }

    @Override
    public final AdConfig readJson(JSONObject json) {
        this.placement = json.optString("placement");
        return this;
    }

    @Override
    public final String describe() {
        return "placement=" + this.placement;
    }
}
