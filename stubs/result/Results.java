// Stand-in for Kotlin's Result class: gives its companion.
package result;

public final class Results {
    public static final ResultCompanion companion = new ResultCompanion();
}
