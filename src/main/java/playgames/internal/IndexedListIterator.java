/*
 * Walks an ImmutableList in both directions. The cursor sits between elements: next returns the
 * element at the cursor and then advances, while previous steps back and then returns. As a
 * result, nextIndex is cursor and previousIndex is cursor - 1. The list size is captured once at
 * construction and bounds hasNext. add and set always throw UnsupportedOperationException.
 */
package playgames.internal;

import java.util.ListIterator;

import bridge.Errors;
import checks.Checks;
import iterators.BaseIterator;

/** A read-only ListIterator over an ImmutableList. */
public final class IndexedListIterator extends BaseIterator implements ListIterator {
  public final ImmutableList list;
  public int cursor;
  public final int size;

  public IndexedListIterator(ImmutableList list, int index) {
    super(2);
    int length = list.size();
    // The start index may equal the size, which places the cursor after the last element; for size
    // 3, values 0 to 3 are accepted and 4 is rejected.
    if (index < 0 || index > length) {
      Errors.fail(Checks.badElementIndex(index, length, "index"));
      throw null;
    }

    this.size = length;
    this.cursor = index;
    this.list = list;
  }

  public final Object elementAt(int index) {
    return list.get(index);
  }

  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return cursor < size;
  }

  @Override
  public final boolean hasPrevious() {
    return cursor > 0;
  }

  @Override
  public final Object next() {
    if (hasNext()) {
      // Post-increment: with cursor 0, this returns element 0 and leaves cursor at 1.
      return elementAt(cursor++);
    } else {
      Errors.noSuchElement();
      return null;
    }
  }

  @Override
  public final int nextIndex() {
    return cursor;
  }

  @Override
  public final Object previous() {
    if (hasPrevious()) {
      // Pre-decrement: with cursor 1, the cursor becomes 0 and element 0 is returned.
      return elementAt(--cursor);
    } else {
      Errors.noSuchElement();
      return null;
    }
  }

  @Override
  public final int previousIndex() {
    return cursor - 1;
  }

  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }
}
