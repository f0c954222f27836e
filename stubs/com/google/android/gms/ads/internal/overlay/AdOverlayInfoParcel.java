// Stand-in for the ad SDK's AdOverlayInfoParcel: the overlay settings carried to the ad activity in a Bundle.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.h90;
import com.google.android.gms.internal.ads.zzclx;

import overlay.OverlayCallback;
import overlay.OverlayInfo;
import p4.a_2;

public class AdOverlayInfoParcel implements Parcelable {
    public OverlayInfo a;
    public a_2 b;
    public Object c;
    public zzclx d;
    public OverlayCallback i;
    public int k;
    public final VersionInfo m = new VersionInfo();
    public String q;
    public h90 u;

    public static class VersionInfo {
        public boolean d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
