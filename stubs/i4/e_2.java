// Stand-in for the ad SDK's AdRequest.Builder: the base builder with its network extras.
package i4;

public class e_2 extends a1.b_2 {
    public e_2(int kind) {
    }
}
