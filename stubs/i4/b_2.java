// Stand-in for the ad SDK's AdListener: closed (b), failed (c), impression (d), loaded (f), opened (h), clicked.
package i4;

public abstract class b_2 {
    public void b() {
    }

    public void c(l_2 loadError) {
    }

    public void d() {
    }

    public void f() {
    }

    public void h() {
    }

    public void onAdClicked() {
    }
}
