// Stand-in for Play Billing's request parameters.
package app.params;

public class RequestParams {
}
