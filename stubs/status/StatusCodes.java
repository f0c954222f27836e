// Stand-in for Firestore's status codes: the code of a failure, with its name and description.
package status;

/**
 * Codes come only from Failure, and other exceptions give 2; codes outside the names table read as
 * UNKNOWN.
 */
public final class StatusCodes {
    static final String[] names = {"OK", "CANCELLED", "UNKNOWN", "INVALID_ARGUMENT", "DEADLINE_EXCEEDED", "NOT_FOUND", "ALREADY_EXISTS", "PERMISSION_DENIED", "RESOURCE_EXHAUSTED", "FAILED_PRECONDITION", "ABORTED", "OUT_OF_RANGE", "UNIMPLEMENTED", "INTERNAL", "UNAVAILABLE", "DATA_LOSS", "UNAUTHENTICATED"};

    public static class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static int fromException(Exception e) {
        return e instanceof Failure ? ((Failure) e).code : 2;
    }

    public static String codeName(int code) {
        return code >= 0 && code < names.length ? names[code] : "UNKNOWN";
    }

    public static String description(int code) {
        return codeName(code).toLowerCase().replace('_', ' ');
    }
}
