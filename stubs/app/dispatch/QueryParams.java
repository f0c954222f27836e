// Stand-in for Play Billing's purchases query parameters: the product type.
package app.dispatch;

public class QueryParams {
    public final String value;

    public QueryParams(String value) {
        this.value = value;
    }
}
