// Stand-in for Kotlin's lazy UNINITIALIZED_VALUE marker: a lazy value not yet computed.
package lazyinit;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
