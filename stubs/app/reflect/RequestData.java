// Stand-in for the social SDK's in-app-purchase request data passed to a reflective billing call.
package app.reflect;

public class RequestData {
}
