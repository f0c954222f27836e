/*
 * An abstract base for named selection policies; subclasses give the name and fill defaults into a
 * PolicyConfig. The default config is one shared constant, equality is identity only, and toString
 * always reports priority 5 and available true.
 */
package app.common;

import java.util.Map;

import checks.Checks;

public abstract class SelectionPolicy {
    public static final ParsedConfig defaultPolicy = new ParsedConfig(new SimpleValue(5));

    public abstract String getPolicyName();

    public abstract PolicyConfig withDefaults(PolicyConfig config);

    public ParsedConfig getDefaultConfig(Map newServiceConfig) {
        return defaultPolicy;
    }

    /**
     * Both methods are final, so subclasses cannot turn equality into value comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final String toString() {
        com.google.android.gms.common.api.internal.y helper = Checks.toStringHelper(this);
        helper.b(getPolicyName(), "policy");
        helper.d("priority", String.valueOf(5));
        helper.c("available", true);
        return helper.toString();
    }
}
