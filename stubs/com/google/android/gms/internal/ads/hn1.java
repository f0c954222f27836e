// Stand-in for the ad SDK's provider checks: x rejects a null provided value.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class hn1 {
    public static Object x(Object value) {
        return Objects.requireNonNull(value);
    }
}
