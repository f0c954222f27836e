// Stand-in for Play services GoogleApi.Settings: the default settings (c).
package com.google.android.gms.common.api;

public class g_2 {
    public static final g_2 c = new g_2();
}
