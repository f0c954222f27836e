// Stand-in for the social SDK's FeatureManager: the lock (a) and the feature to class-prefix map (b).
package com.facebook.internal;

import java.util.HashMap;

public final class w_2 {
    public static final Object a = new Object();
    public static final HashMap b = new HashMap();
}
