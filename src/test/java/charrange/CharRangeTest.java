/*
 * Checks CharRange's value behaviour (equality, hash, text form, inclusive iteration and the
 * shared empty value), and that a SynoTix comes back as a SynoTix from a Java serialization round
 * trip and still draws numbers from a half-open range.
 */
package charrange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import synotix.SynoTix;

public class CharRangeTest {
    @Test
    public void rangesCompareHashPrintAndIterate() {
        CharRange ab = new CharRange('a', 'b');
        assertEquals(new CharRange('a', 'b'), ab);
        assertNotEquals(new CharRange('a', 'c'), ab);
        // The hash is start*31+end on the char codes: 'a' is 97 and 'b' is 98, so the expected
        // value is 97*31+98 = 3105.
        assertEquals(97 * 31 + 98, ab.hashCode());
        assertEquals("a..b", ab.toString());
        List<Character> chars = new ArrayList<>();
        for (char c : new CharRange('x', 'z')) {
            chars.add(c);
        }
        // Both ends are included, so x..z yields three chars.
        assertEquals(List.of('x', 'y', 'z'), chars);
    }

    @Test
    public void emptyRangesAreEqualAndYieldNothing() {
        // A range whose start lies past its end equals the companion's EMPTY value, so z..a
        // compares equal to it.
        assertEquals(CharRange.Companion.getEMPTY(), new CharRange('z', 'a'));
        // z..a hashes to -1 rather than 122*31+97, matching its equality with EMPTY.
        assertEquals(-1, new CharRange('z', 'a').hashCode());
        assertEquals(false, CharRange.Companion.getEMPTY().iterator().hasNext());
        // nextChar is the primitive accessor; on an empty range it throws instead of returning a
        // value.
        assertThrows(java.util.NoSuchElementException.class, () -> new CharRange('z', 'a').iterator().nextChar());
    }

    @Test
    public void synoTixDrawsInItsBoundsAndSerializesThroughItsProxy() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SynoTix(null));
        }
        // Reading from a fresh stream rebuilds the object from its bytes, so the checks below run
        // on a new instance, not the one written.
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertSame(SynoTix.class, back.getClass());
        java.util.Set<Integer> drawn = new java.util.HashSet<>();
        for (int i = 0; i < 100; i++) {
            int value = ((SynoTix) back).between(1, 10);
            // The upper bound is exclusive: between(1, 10) yields 1 through 9.
            assertTrue(value >= 1 && value < 10);
            drawn.add(value);
        }
        // More than one distinct value in 100 draws shows the restored object still draws at
        // random rather than returning a fixed number.
        assertTrue(drawn.size() > 1);
        // Reversed bounds are rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ((SynoTix) back).between(10, 1));
    }
}
