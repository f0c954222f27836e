// Stand-in for Play Billing's consume parameters: the purchase token.
package app.dispatch;

public class ConsumeParams {
    public final String token;

    public ConsumeParams(String token) {
        this.token = token;
    }
}
