// Stand-in for Play Billing's request response listener.
package app.billing;

import l2.e_2;

public interface ResponseListener {
    void onResponse(e_2 result);
}
