/*
 * Walks a char progression from first toward last by step and stops right after returning last; an
 * empty progression reports no elements from the start.
 */
package charrange

import bridge.Errors
import kotlin.collections.CharIterator

internal class CharProgressionIterator(first: Char, public val last: Char, public val step: Int) : kotlin.collections.CharIterator() {
    private var more: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (more) first.toInt() else last.toInt()

    public override fun hasNext(): Boolean = more

    public override fun nextChar(): Char {
        val value: Int = next
        // Termination depends on next landing exactly on last; e.g. 'a' to 'e' by 2 yields a, c,
        // e.
        if (value == last.toInt()) {
            if (!more) {
                Errors.noSuchElement()
                return '\u0000'
            }
            more = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
