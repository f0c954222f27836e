// Stand-in for the library's immutable list base: a read-only list with views and index iterators.
package playgames.internal;

import java.util.AbstractList;
import java.util.ListIterator;

import checks.Checks;

/**
 * A read-only list built on get and size; unlike Guava's, copyIntoArray takes no destination
 * offset.
 */
public abstract class ImmutableList extends AbstractList {
    public Object[] internalArray() {
        return null;
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalEnd() {
        throw new UnsupportedOperationException();
    }

    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public ImmutableList subList(int start, int end) {
        Checks.checkPositionIndexes(start, end, size());
        return end - start == size() ? this : new SubList(this, start, end - start);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }
}
