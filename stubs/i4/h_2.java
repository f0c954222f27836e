// Stand-in for the ad SDK's AdSize: width and height in dp.
package i4;

public class h_2 {
    public static final h_2 i = new h_2(320, 50);
    public static final h_2 j = new h_2(320, 100);
    public static final h_2 l = new h_2(-1, -2);
    public final int width;
    public final int height;
    public boolean d;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
