// Stand-in for the ad SDK's loaded-ad result handed to a future.
package adload;

public class LoadedAd {
}
