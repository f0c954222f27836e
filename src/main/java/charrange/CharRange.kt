/*
 * Inclusive char range with value equality: all empty ranges are equal and hash to -1, and others
 * compare by both bounds.
 */
package charrange

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            // Two empty ranges are equal regardless of their bounds.
            if (first > last && other.first > other.last) {
                return true
            }
            return first == other.first && last == other.last
        }
        return false
    }

    /**
     * For example, 'a'..'b' hashes to 97*31+98 = 3105.
     */
    override fun hashCode(): Int =
        if (first > last) -1 else first.toInt() * 31 + last.toInt()

    override fun toString(): String = "$first..$last"

    public companion object {
        /**
         * first is above last, so EMPTY equals every other empty range.
         */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
