// Stand-in for Play Billing's QueryProductDetailsParams.Product builder: product id (a) and type (b).
package l2;

public class l_2 {
    public String a;
    public String b;

    public l_2 a() {
        return this;
    }
}
