// Stand-in for Facebook GraphRequest.Callback: given a request's answer.
package app.sdk;

public interface RequestCallback {
    void onCompleted(RequestResult result);
}
