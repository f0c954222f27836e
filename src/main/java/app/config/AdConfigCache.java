/*
 * Fills a shared static JSON object with ad unit arrays for three formats, read from the default
 * consent store and stored under banner, full and video. Each stored string must be a JSON object
 * whose "ads" entry is a non-empty array. Anything else leaves that format untouched.
 */
package app.config;

import org.json.JSONArray;
import org.json.JSONObject;

import app.consent.ConsentStore;
import app.consent.ConsentStoreProvider;
import app.services.ServiceRegistry;

public final class AdConfigCache {
    /**
     * Keys are only added or replaced, never removed, so a format whose stored config later
     * becomes empty keeps its previous array.
     */
    public static JSONObject adConfigs = new JSONObject(); // banner full video

    public static void loadAdConfigs() {
        ConsentStore settings = ((ConsentStoreProvider) ServiceRegistry.getInstance().get(ConsentStoreProvider.class)).getDefault();
        String banner = settings.getString("ad_config_banner");
        if (!"".equals(banner)) {
            JSONArray ary;
            try {
                JSONObject cfg = new JSONObject(banner);
                if (cfg.has("ads")) {
                    ary = cfg.optJSONArray("ads");
                    // For example {"ads":[]} is skipped because its length is 0, while malformed
                    // JSON throws and is swallowed by the catch below.
                    if (ary != null && ary.length() > 0) {
                        adConfigs.put("banner", ary);
                    }
                }
            } catch (Throwable throwable) {
            }
        }
        String full = settings.getString("ad_config_full");
        if (!"".equals(full)) {
            JSONArray ary;
            try {
                JSONObject cfg = new JSONObject(full);
                if (cfg.has("ads")) {
                    ary = cfg.optJSONArray("ads");
                    if (ary != null && ary.length() > 0) {
                        adConfigs.put("full", ary);
                    }
                }
            } catch (Throwable throwable) {
            }
        }
        String video = settings.getString("ad_config_video");
        if (!"".equals(video)) {
            JSONArray ary;
            try {
                JSONObject cfg = new JSONObject(video);
                if (cfg.has("ads")) {
                    ary = cfg.optJSONArray("ads");
                    if (ary != null && ary.length() > 0) {
                        adConfigs.put("video", ary);
                    }
                }
            } catch (Throwable throwable) {
            }
        }
    }
}
