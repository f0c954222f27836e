package guard

/**
 * Immutable pair of a name and a boolean value; equality compares both.
 */
public data class GateKeeper(
    public val name: String,
    public val value: Boolean,
)
