/*
 * Checks LocaleListCompat made from comma-separated language tags or from locales: size, order,
 * equality, hash, tag and string output. Empty or null tags give the single shared EMPTY instance.
 */
package app.compat;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleListTest {
    @Test
    public void listsMadeFromTagsReadBack() {
        LocaleListCompat list = LocaleListCompat.forLanguageTags("en-US,fr-FR,de");
        assertEquals(3, list.impl.size());
        assertEquals(Locale.FRANCE, list.impl.get(1));
        // Tags come back in the order given, while toString shows underscore forms inside
        // brackets.
        assertEquals("en-US,fr-FR,de", list.impl.toLanguageTags());
        assertFalse(list.impl.isEmpty());
        LocaleListCompat same = LocaleListCompat.forLocales(Locale.US, Locale.FRANCE, Locale.GERMAN);
        assertEquals(same, list);
        assertEquals(same.hashCode(), list.hashCode());
        // Equality depends on order: the same locales in a different order are not equal.
        assertNotEquals(LocaleListCompat.forLanguageTags("fr-FR,en-US,de"), list);
        assertEquals("[en_US,fr_FR,de]", list.toString());
    }

    @Test
    public void emptyTagsGiveTheSharedEmptyList() {
        // Both "" and null return the EMPTY object itself, so identity checks hold.
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(""));
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(null));
        assertTrue(LocaleListCompat.EMPTY.impl.isEmpty());
        assertEquals(0, LocaleListCompat.EMPTY.impl.size());
        // A trailing comma keeps an empty (root) tag.
        assertEquals(2, LocaleListCompat.forLanguageTags("en,").impl.size());
    }
}
