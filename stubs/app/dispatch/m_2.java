// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token (b).
package app.dispatch;

public class m_2 {
    public String b;

    public m_2(int kind) {
    }
}
