// Stand-in for Kotlin's Result.Companion: holds no state.
package result;

public final class ResultCompanion {
}
