// Stand-in for Facebook's LoggingBehavior.
package n2;

public enum g0_2 {
    APP_EVENTS, GRAPH_API_DEBUG_INFO, GRAPH_API_DEBUG_WARNING
}
