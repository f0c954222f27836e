// Stand-in for Play Billing's QueryPurchasesParams builder: the product type.
package app.dispatch;

public class QueryParamsBuilder {
    public String productType;

    public QueryParamsBuilder(int kind) {
    }
}
