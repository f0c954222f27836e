/*
 * An ImmutableList over the first size slots of a given array, which is stored as passed and not
 * copied. The internal accessors expose that array and the range from 0 to size, so other
 * ImmutableList code can read or copy the elements straight from it.
 */
package playgames.internal;

import java.util.Objects;

import checks.Checks;

/** A simple implementation of an immutable list backed by a pre-existing array. */
public final class ArrayBackedList extends ImmutableList {
  /**
   * Shared zero-length instance; its size is 0, so every get call fails the index check.
   */
  public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);
  public final transient Object[] elements;
  public final transient int size;

  public ArrayBackedList(Object[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalOffset() {
    return 0;
  }

  @Override
  public final int internalEnd() {
    return size;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    System.arraycopy(elements, 0, dst, 0, size);
    return size;
  }

  @Override
  public final Object get(int index) {
    // The index is checked against size, not elements.length, so slots past size stay unreachable.
    Checks.checkElementIndex(index, size);
    Object element = elements[index];
    // A null slot makes get throw NullPointerException instead of returning null.
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int size() {
    return size;
  }
}
