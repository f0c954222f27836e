// Stand-in for Play Billing's subscription offer details: its pricing phases.
package app.store;

import java.util.ArrayList;

public class SubscriptionOffer {
    public final Phases pricingPhases = new Phases();

    public SubscriptionOffer(PricePhase phase) {
        pricingPhases.payload.add(phase);
    }

    public static class Phases {
        public final ArrayList payload = new ArrayList();
    }
}
