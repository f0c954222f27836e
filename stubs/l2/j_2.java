// Stand-in for Play Billing's ProductDetailsResponseListener.
package l2;

public interface j_2 {
    void b(e_2 result, com.google.android.gms.internal.ads.zr1 detailsResult);
}
