/*
 * Plain JUnit checks of small helpers: fillRuns writing alternating runs into a boolean row,
 * CommonHelper.escapeBytes escaping, the list helpers, how OneDimensionalWriter spreads encoded
 * bars over a row, and how closeFinally handles a failing close with or without a pending error.
 */
package app.share.helpers;

import static org.junit.Assert.*;

import androidx.datastore.preferences.protobuf.f_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.*;

import org.junit.Test;

import app.lookup.EncodeOption;
import app.rpc.CommonHelper;

public class HelpersTest {
    @Test
    public void runsFillBytesEscapeListsBuildAndReverse() {
        boolean[] out = new boolean[6];
        // From index 1 with true, runs of 2, 1 and 2 alternate: out[1..2] true, out[3] false,
        // out[4..5] true, out[0] untouched; the return value 5 is the total width written.
        assertEquals(5, OneDimensionalWriter.fillRuns(out, 1, new int[] {2, 1, 2}, true));
        assertArrayEquals(new boolean[] {false, true, true, false, true, true}, out);
        // Quote, apostrophe and backslash gain a backslash, bytes 1 and 0xff become octal \001 and
        // \377, and '~' stays as it is.
        assertEquals("a\\\"b\\'\\\\\\001\\377~",
                CommonHelper.escapeBytes(new f_2(new byte[] {'a', '"', 'b', '\'', '\\', 1, (byte) 0xff, '~'})));
        assertEquals("a\\tb\\nc\\r", CommonHelper.escapeBytes(new f_2("a\tb\nc\r".getBytes())));
        ArrayList built = CommonHelper.newArrayList("x", "y", "z");
        assertEquals(List.of("x", "y", "z"), built);
        // unmodifiableList returns the reversed order; reversing that again gives back the
        // original list object, and a LinkedList is reversed too.
        List reversed = CommonHelper.unmodifiableList(built);
        assertEquals(List.of("z", "y", "x"), reversed);
        assertSame(built, CommonHelper.unmodifiableList(reversed));
        assertEquals(List.of(3, 2, 1), CommonHelper.unmodifiableList(new LinkedList<>(List.of(1, 2, 3))));
    }

    @Test
    public void barcodeBarsAreScaledAndCentred() throws Exception {
        OneDimensionalWriter writer = new OneDimensionalWriter() {
            // Three encoded bits, true, false, true, with margin 0.
            public boolean[] encodeBits(String s) { return new boolean[] {true, false, true}; }
        };
        EnumMap<EncodeOption, Object> options = new EnumMap<>(EncodeOption.class);
        options.put(EncodeOption.MARGIN, "0");
        boolean[] row = Arrays.copyOf(writer.resolve("x", 0, options).bits, 200);
        // Each bar is 66 wide from index 1: true 1 to 66, false 67 to 132, true 133 to 198, with 0
        // and 199 blank.
        assertEquals(List.of(false, true, true, false, false, true, true, false),
                List.of(row[0], row[1], row[66], row[67], row[132], row[133], row[198], row[199]));
        // Empty contents are refused.
        assertThrows(IllegalArgumentException.class, () -> writer.resolve("", 0, options));
    }

    @Test
    public void closeFinallyClosesAndKeepsTheFirstError() {
        IOException closing = new IOException("close");
        Closeable failing = () -> { throw closing; };
        RuntimeException cause = new RuntimeException();
        // With a pending cause, close's IOException is added to it as suppressed and not thrown;
        // with a null cause it is thrown.
        CommonHelper.closeFinally(failing, cause);
        assertArrayEquals(new Throwable[] {closing}, cause.getSuppressed());
        assertSame(closing, assertThrows(IOException.class, () -> CommonHelper.closeFinally(failing, null)));
        boolean[] closed = {false};
        CommonHelper.closeFinally(() -> closed[0] = true, null);
        assertTrue(closed[0]);
        // A null Closeable does nothing, even with a cause given.
        CommonHelper.closeFinally(null, cause);
    }
}
