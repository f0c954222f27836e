// Stand-in for the social SDK's ProfileManager: holds the current profile (c).
package n2;

public class k_2 {
    public static final k_2 f = new k_2();
    public h0_2 c;

    public k_2 q() {
        return this;
    }
}
