// Stand-in for Play Billing's consume listener.
package app.consume;

import l2.e_2;

public interface ConsumeListener {
    void onConsumed(e_2 result);
}
