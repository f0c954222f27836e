/*
 * Turns a failure into a 1-based code by searching NAMES for its error-code string, then indexes
 * NAMES and MESSAGES with code minus one, so both arrays must stay parallel and in the same order.
 */
package errors;

import com.google.firebase.auth.FirebaseAuthException;

/**
 * Maps account-service failures to the error codes the sign-in code checks, and to the name and
 * message reported to the game. A code is the 1-based position in NAMES: 7 is
 * ERROR_REQUIRES_RECENT_LOGIN, 11 ERROR_USER_DISABLED and 13 ERROR_USER_NOT_FOUND. Anything that
 * is not an account-service error is ERROR_UNKNOWN.
 */
public final class AuthErrors {
    /**
     * Order is the code: adding or moving an entry renumbers every later code that callers compare
     * against, such as 13, and ERROR_UNKNOWN must stay last because codeOf falls back to
     * NAMES.length.
     */
    private static final String[] NAMES = {
            "ERROR_INVALID_CUSTOM_TOKEN",
            "ERROR_CUSTOM_TOKEN_MISMATCH",
            "ERROR_INVALID_CREDENTIAL",
            "ERROR_INVALID_EMAIL",
            "ERROR_WRONG_PASSWORD",
            "ERROR_USER_MISMATCH",
            "ERROR_REQUIRES_RECENT_LOGIN",
            "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
            "ERROR_EMAIL_ALREADY_IN_USE",
            "ERROR_CREDENTIAL_ALREADY_IN_USE",
            "ERROR_USER_DISABLED",
            "ERROR_USER_TOKEN_EXPIRED",
            "ERROR_USER_NOT_FOUND",
            "ERROR_INVALID_USER_TOKEN",
            "ERROR_OPERATION_NOT_ALLOWED",
            "ERROR_WEAK_PASSWORD",
            "ERROR_PROVIDER_ALREADY_LINKED",
            "ERROR_UNKNOWN",
    };

    /**
     * Must match NAMES entry for entry; messageOf(5) reads MESSAGES[4], the wrong-password text,
     * just as nameOf(5) gives ERROR_WRONG_PASSWORD.
     */
    private static final String[] MESSAGES = {
            "The custom token format is incorrect.",
            "The custom token is for a different project.",
            "The supplied auth credential is malformed or has expired.",
            "The email address is badly formatted.",
            "The password is invalid or the user does not have a password.",
            "The supplied credentials do not correspond to the previously signed in user.",
            "This operation is sensitive and requires recent authentication. Log in again before retrying this request.",
            "An account already exists with the same email address but different sign-in credentials.",
            "The email address is already in use by another account.",
            "This credential is already associated with a different user account.",
            "The user account has been disabled by an administrator.",
            "The user's credential has expired. The user must sign in again.",
            "There is no user record corresponding to this identifier. The user may have been deleted.",
            "The user's credential is no longer valid. The user must sign in again.",
            "This operation is not allowed.",
            "The given password is too weak.",
            "This provider is already linked to the user.",
            "An unknown error occurred.",
    };

    public static int codeOf(Exception e) {
        // A null or non-account exception fails this check and gets the fallback code; a null
        // error-code string matches no name.
        if (e instanceof FirebaseAuthException) {
            String name = ((FirebaseAuthException) e).getErrorCode();
            for (int i = 0; i < NAMES.length; i++) {
                if (NAMES[i].equals(name)) {
                    // Positions are 0-based and codes 1-based: ERROR_USER_NOT_FOUND sits at index
                    // 12 and returns 13.
                    return i + 1;
                }
            }
        }
        // This is 18 with the current table, which is ERROR_UNKNOWN's code.
        return NAMES.length;
    }

    public static String nameOf(int code) {
        // Accepts 1 to NAMES.length only; 0 or a larger value throws
        // ArrayIndexOutOfBoundsException.
        return NAMES[code - 1];
    }

    public static String messageOf(int code) {
        return MESSAGES[code - 1];
    }
}
