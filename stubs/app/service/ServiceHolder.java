// Stand-in for a bound-service client: its connection, which holds the service once bound.
package app.service;

public class ServiceHolder {
    public Connection connection;

    public static class Connection {
        public Object service;
    }
}
