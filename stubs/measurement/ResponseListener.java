// Stand-in for Firebase Analytics' network response listener.
package measurement;

public interface ResponseListener {
    void onDeepLinkResponse(int statusCode, Throwable error, byte[] body);
}
