// Stand-in for Play Billing's BillingFlowParams subscription-update params (empty here).
package app.meta;

public class MetadataFactory {
    public MetadataFactory(int kind) {
    }
}
