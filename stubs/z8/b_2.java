// Stand-in for Remote Config's RolloutAssignment builder: rollout, variant, key, value, version.
package z8;

public class b_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public long e;
    public int f;

    public b_2 a() {
        return this;
    }
}
