// Stand-in for the ad SDK's ad request: parcel is the request data sent to the SDK.
package app.adrequest;

public class AdRequest {
    public final Object parcel;

    public AdRequest(AdRequestBuilder builder) {
        this.parcel = builder.extras;
    }
}
