// Stand-in for Play Billing's one-time purchase offer details.
package app.store;

public class OneTimeOffer {
    public final String formattedPrice;
    public final long priceMicros;
    public final String currencyCode;
    public final String offerToken;

    public OneTimeOffer(String formattedPrice, long priceMicros, String currencyCode, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.offerToken = offerToken;
    }
}
