// Stand-in for Facebook GraphResponse: the answer a request callback gets.
package app.sdk;

public class RequestResult {
    public final Object body;

    public RequestResult(Object body) {
        this.body = body;
    }
}
