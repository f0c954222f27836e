// Stand-in for the ad SDK's LoadAdError: the error code (b).
package i4;

public class l_2 {
    public final int b;

    public l_2(int code) {
        this.b = code;
    }
}
