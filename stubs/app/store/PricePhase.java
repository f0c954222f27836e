// Stand-in for Play Billing's subscription pricing phase.
package app.store;

/**
 * Omits PricingPhase's billing period, cycle count and recurrence.
 */
public class PricePhase {
    public final String formattedPrice;
    public final long priceMicros;
    public final String currencyCode;

    public PricePhase(String formattedPrice, long priceMicros, String currencyCode) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
    }
}
