// Stand-in for Kotlin's Result internals: a failure outcome wraps a throwable; throwIfFailure rethrows it.
package outcome;

public final class Outcomes {
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object failureOf(Throwable exception) {
        return new Failure(exception);
    }

    public static void throwIfFailure(Object outcome) {
        if (outcome instanceof Failure) {
            Throwable t = ((Failure) outcome).exception;
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        }
    }
}
