// Stand-in for a library holder of the presenter used by activity tasks.
package app.shared;

import app.display.ActivityPresenter;

public final class SharedState {
    public static ActivityPresenter activityPresenter;
}
