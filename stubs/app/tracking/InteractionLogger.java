// Stand-in for Facebook's implicit-event logger class, named for error reporting.
package app.tracking;

public class InteractionLogger {
}
