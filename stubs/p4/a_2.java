// Stand-in for the ad SDK's click listener.
package p4;

public interface a_2 {
    void onAdClicked();
}
