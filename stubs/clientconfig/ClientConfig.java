// Stand-in for the games SDK's client factory settings: the application and the client options.
package clientconfig;

public class ClientConfig {
    public Object application;
    public Object options;
}
