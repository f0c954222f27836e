// Stand-in for a Facebook periodic checker: its timer and the last state seen.
package app.tracking;

import java.util.Timer;

public class PeriodicChecker {
    public Timer timer;
    public Object lastState;
}
