/*
 * A view of length elements of a parent ImmutableList, starting at offset and sharing the parent's
 * backing array. Indices are checked against length, then shifted by offset before the call goes
 * to the parent. internalOffset and internalEnd add the parent's own offset, so nested views map
 * to the right range of the shared array.
 */
package playgames.internal;

import checks.Checks;

/** A sub list. */
public final class SubList extends ImmutableList {
  public final ImmutableList parentList;
  public final transient int offset;
  public final transient int length;

  public SubList(ImmutableList parentList, int offset, int length) {
    this.parentList = parentList;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object[] internalArray() {
    return parentList.internalArray();
  }

  @Override
  public final int internalOffset() {
    return parentList.internalOffset() + offset;
  }

  @Override
  public final int internalEnd() {
    return parentList.internalOffset() + offset + length;
  }

  @Override
  public final ImmutableList subList(int start, int end) {
    Checks.checkPositionIndexes(start, end, length);
    // Bounds are shifted into the parent's index space; for example, subList(1, 3) on a view at
    // offset 2 asks the parent for 3 to 5.
    return parentList.subList(start + offset, end + offset);
  }

  @Override
  public final Object get(int index) {
    Checks.checkElementIndex(index, length);
    // With offset 2, get(0) reads parent index 2, after the index is checked against length.
    return parentList.get(index + offset);
  }

  @Override
  public final int size() {
    return length;
  }
}
