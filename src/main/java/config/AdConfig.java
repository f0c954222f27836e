package config;

import org.json.JSONObject;

/**
 * Settings of one ad format, read from its JSON entry.
 */
public abstract class AdConfig {
    public final int type;

    public AdConfig(int type) {
        this.type = type;
    }

    public abstract AdConfig readJson(JSONObject json);

    public abstract String describe();
}
