/*
 * Returns a value built from the reporter's name, chosen by the kind given at construction. Kind 0
 * maps the name to one of the ej constants, kind 1 returns the name lower-cased with the root
 * locale, and any other kind returns a new set holding that lower-cased name.
 */
package app.dispatch;

import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.ur1;

import java.util.HashSet;
import java.util.Locale;

public final class AdFormatSource implements ur1 {
    public final int kind;
    public final ErrorReporter reporter;

    public AdFormatSource(ErrorReporter errorReporter, int i) {
        this.kind = i;
        this.reporter = errorReporter;
    }

    @Override
    public final Object zzb() {
        int i = this.kind;
        ErrorReporter errorReporter = this.reporter;
        switch (i) {
            case 0:
                String str = errorReporter.name;
                // Matches are exact and case-sensitive, so "rewarded" or any unlisted name falls
                // through to AD_INITIATER_UNSPECIFIED.
                return str.equals("REWARDED") ? ej.REWARD_BASED_VIDEO_AD : str.equals("INTERSTITIAL") ? ej.INTERSTITIAL : str.equals("NATIVE") ? ej.AD_LOADER : str.equals("BANNER") ? ej.BANNER : ej.AD_INITIATER_UNSPECIFIED;
            case 1:
                String lowerCase = errorReporter.name.toLowerCase(Locale.ROOT);
                hn1.x(lowerCase);
                return lowerCase;
            default:
                HashSet hashSet = new HashSet();
                hashSet.add(errorReporter.name.toLowerCase(Locale.ROOT));
                return hashSet;
        }
    }
}
