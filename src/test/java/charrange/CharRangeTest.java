package charrange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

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
        assertEquals(97 * 31 + 98, ab.hashCode());
        assertEquals("a..b", ab.toString());
        List<Character> chars = new ArrayList<>();
        for (char c : new CharRange('x', 'z')) {
            chars.add(c);
        }
        assertEquals(List.of('x', 'y', 'z'), chars);
    }

    @Test
    public void emptyRangesAreEqualAndYieldNothing() {
        assertEquals(CharRange.Companion.getEMPTY(), new CharRange('z', 'a'));
        assertEquals(-1, new CharRange('z', 'a').hashCode());
        assertEquals(false, CharRange.Companion.getEMPTY().iterator().hasNext());
        assertThrows(java.util.NoSuchElementException.class, () -> new CharRange('z', 'a').iterator().nextChar());
    }

    @Test
    public void synoTixSerializesThroughItsProxy() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SynoTix(null));
        }
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertSame(SynoTix.class, back.getClass());
        assertEquals(0, ((SynoTix) back).size());
    }
}
