/*
 * Checks the read-only list family: an ArrayBackedList over the first n slots of an array,
 * sub-lists that keep pointing at the root list with an offset, and a list iterator that walks
 * both ways. Each write through the iterator and each out-of-range access throws.
 */
package playgames.internal;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

public class ListsTest {
    /**
     * Only the first 4 of 5 array slots are elements, so the trailing "unused" must never show.
     */
    private final ArrayBackedList abcd = new ArrayBackedList(new Object[] {"a", "b", "c", "d", "unused"}, 4);

    @Test
    public void listsReadSliceAndIterateBothWays() {
        assertEquals(4, abcd.size());
        assertEquals("c", abcd.get(2));
        assertEquals(List.of("a", "b", "c", "d"), new ArrayList<>(abcd));
        ImmutableList bc = abcd.subList(1, 3);
        assertEquals(List.of("b", "c"), bc);
        // A sublist of a sublist is built on the root list, not on bc, so only one level of offset
        // applies.
        SubList c = (SubList) bc.subList(1, 2);
        assertSame(abcd, c.parentList);
        assertEquals(List.of("c"), c);
        // Offset 2 and end 3 are positions in abcd: bc starts at 1, and c starts 1 further in.
        assertEquals(2, c.internalOffset());
        assertEquals(3, c.internalEnd());
        // A sublist covering the whole list returns the list itself.
        assertSame(abcd, abcd.subList(0, 4));

        List<Object> back = new ArrayList<>();
        // Starting at index 4, the end, lets the iterator walk back over every element.
        ListIterator it = abcd.listIterator(4);
        assertEquals(3, it.previousIndex());
        while (it.hasPrevious()) back.add(it.previous());
        assertEquals(List.of("d", "c", "b", "a"), back);
        assertEquals(-1, it.previousIndex());
        assertEquals("a", it.next());
        // next followed by previous returns the same element.
        assertEquals("a", it.previous());
    }

    @Test
    public void outOfRangeAndWritesFail() {
        assertThrows(IndexOutOfBoundsException.class, () -> abcd.get(4));
        // End 5 passes the size of 4 even though the array has a fifth slot.
        assertThrows(IndexOutOfBoundsException.class, () -> abcd.subList(3, 5));
        // Indices are checked against the sublist's own size of 2, not the parent's.
        assertThrows(IndexOutOfBoundsException.class, () -> abcd.subList(1, 3).get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> abcd.subList(1, 3).subList(0, 3));
        // listIterator accepts 0 through size inclusive, so 4 is valid and 5 is not.
        assertEquals("index (5) must be in [0, 4]",
                assertThrows(IndexOutOfBoundsException.class, () -> abcd.listIterator(5)).getMessage());
        ListIterator end = abcd.listIterator(4);
        assertThrows(NoSuchElementException.class, end::next);
        assertThrows(NoSuchElementException.class, abcd.listIterator(0)::previous);
        assertThrows(UnsupportedOperationException.class, () -> end.set("x"));
        assertThrows(UnsupportedOperationException.class, () -> end.add("x"));
        assertThrows(UnsupportedOperationException.class, end::remove);
        // A null slot inside the size makes get throw rather than return null.
        assertThrows(NullPointerException.class, () -> new ArrayBackedList(new Object[] {null}, 1).get(0));
        assertFalse(ArrayBackedList.EMPTY.listIterator(0).hasNext());
    }
}
