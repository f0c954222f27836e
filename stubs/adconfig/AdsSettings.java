// Stand-in for the ad SDK's settings: flag values (defaults unless set) and the settings values list.
package adconfig;

import com.google.android.gms.internal.ads.hl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();
    public final Values values = new Values();

    public static class Flags {
        public final Map<hl, Object> set = new HashMap<>();

        public synchronized Object getValue(hl flag) {
            return set.containsKey(flag) ? set.get(flag) : flag.defaultValue;
        }

        public Object get(hl flag) {
            return getValue(flag);
        }

        public Object a(hl flag) {
            return getValue(flag);
        }
    }

    public static class Values {
        public final ArrayList<Object> items = new ArrayList<>();

        public synchronized ArrayList toList() {
            return new ArrayList<>(items);
        }
    }
}
