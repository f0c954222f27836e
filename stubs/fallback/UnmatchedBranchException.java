// Stand-in for Kotlin's NoWhenBranchMatchedException.
package fallback;

public class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int kind) {
    }
}
