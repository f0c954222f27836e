// Stand-in for UMP's consent info update listener.
package app.consent;

public interface ConsentCallback {
    void onUpdated();
}
