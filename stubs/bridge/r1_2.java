// Stand-in for a social SDK check helper: fails with a FacebookException.
package bridge;

public final class r1_2 {
    public static void h(String message) {
        throw new social.FacebookException(message);
    }
}
