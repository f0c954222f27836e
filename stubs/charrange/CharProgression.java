// Stand-in for Kotlin's CharProgression: the chars from first to last, which a for loop iterates through CharProgressionIterator.
package charrange;

import kotlin.collections.CharIterator;

public class CharProgression implements Iterable<Character> {
    private final char first;
    private final char last;

    public CharProgression(char start, char endInclusive) {
        this.first = start;
        this.last = endInclusive;
    }

    public char getFirst() {
        return first;
    }

    public char getLast() {
        return last;
    }

    @Override
    public CharIterator iterator() {
        return new CharProgressionIterator(first, last, 1);
    }
}
