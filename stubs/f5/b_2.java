// Stand-in for the ad SDK's full-screen load callback: failed (c) or loaded (e).
package f5;

public abstract class b_2 {
    public void c(i4.l_2 loadError) {
    }

    public void e(Object loadedAd) {
    }
}
