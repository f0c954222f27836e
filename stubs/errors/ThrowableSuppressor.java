// Stand-in for Kotlin's ExceptionsKt.addSuppressed: records a second error on the first one.
package errors;

public final class ThrowableSuppressor {
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
