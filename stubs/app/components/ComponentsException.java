// Stand-in for Firebase components' dependency exceptions: kind 1 is a dependency cycle.
package app.components;

public class ComponentsException extends RuntimeException {
    public final int kind;

    public ComponentsException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
