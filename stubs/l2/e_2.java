// Stand-in for Play Billing's BillingResult: the response code.
package l2;

public class e_2 {
    public final int a;

    public e_2(int responseCode) {
        this.a = responseCode;
    }
}
