package app.ads;

/**
 * The three ad formats. The order is fixed: Unity gets the codes 3, 1 and 2 for them (see
 * AdEventForwarder), and the pending-loader maps are keyed by these values.
 */
public enum AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
