// Stand-in for the ad SDK's client version parameters.
package adutil;

public class ClientParams {
}
