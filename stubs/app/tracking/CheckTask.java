// Stand-in for a Facebook periodic check: the timer task a checker runs.
package app.tracking;

import java.util.TimerTask;

public abstract class CheckTask extends TimerTask {
}
