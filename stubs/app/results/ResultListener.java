// Stand-in for Play Billing's purchases query listener.
package app.results;

import l2.e_2;

public interface ResultListener {
    void onResult(e_2 result, String productType);
}
