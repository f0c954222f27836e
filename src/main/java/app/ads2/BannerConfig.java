/*
 * Banner settings read from JSON: placement is the ad unit id. When the keys are absent, adaptive
 * defaults to true, size to null and collapsible to "none".
 */
package app.ads2;

import config.AdConfig;

import org.json.JSONObject;

public final class BannerConfig extends AdConfig {
    public String placement;
    public boolean adaptive;
    public String size;
    public String collapsible;

    public BannerConfig(int type) {
        super(type);
    }

    @Override
    public final AdConfig readJson(JSONObject json) {
        // A missing key gives an empty string, which BannerAdapter.loadAd treats as invalid.
        this.placement = json.optString("placement");
        this.adaptive = json.optBoolean("adaptive", true);
        this.size = json.optString("size", null);
        this.collapsible = json.optString("collapsible", "none");
        return this;
    }

    @Override
    public final String describe() {
        return "placement=" + this.placement;
    }
}
