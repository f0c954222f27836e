// Stand-in for a library state-error helper: throws IllegalStateException with the message.
package app.shared;

public final class StateErrors {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
