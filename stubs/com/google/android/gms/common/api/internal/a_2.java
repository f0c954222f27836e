// Stand-in for Play services ApiKey: identifies one api client.
package com.google.android.gms.common.api.internal;

public class a_2 {
}
