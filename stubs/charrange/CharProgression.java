// Stand-in for Kotlin's CharProgression: the chars from first to last, which a for loop iterates.
package charrange;

import java.util.NoSuchElementException;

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
        return new CharIterator() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public char nextChar() {
                if (next > last) {
                    throw new NoSuchElementException();
                }
                return (char) next++;
            }
        };
    }
}
