// Stand-in for the ad SDK's query-info generation callback.
package app.query;

public interface QueryInfoCallback {
}
