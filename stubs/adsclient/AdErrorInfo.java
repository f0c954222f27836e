// Stand-in for the ad SDK's AdError parcel: code, message, domain, cause and response info.
package adsclient;

public class AdErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final Object cause;
    public final Object responseInfo;

    public AdErrorInfo(int code, String message, String domain, Object cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
