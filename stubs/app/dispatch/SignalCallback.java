// Stand-in for the ad SDK's signal generation callback.
package app.dispatch;

import app.query.QueryInfoCallback;

public interface SignalCallback extends QueryInfoCallback {
}
