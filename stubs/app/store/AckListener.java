// Stand-in for Play Billing's acknowledge listener: gets the result of an acknowledge call.
package app.store;

public interface AckListener {
    void onAck(l2.e_2 result);
}
