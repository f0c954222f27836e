// Stand-in for Play Billing's BillingClientStateListener: setup finished and disconnected.
package l2;

public interface c_2 {
    void i(e_2 result);

    void v();
}
