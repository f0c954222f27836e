// Stand-in for Play Billing's canned billing results.
package app.billing;

import l2.e_2;

public final class BillingResults {
    public static final e_2 ERROR = new e_2(6);
}
