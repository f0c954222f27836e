// Stand-in for AndroidX SafeIterableMap: an insertion-ordered map that tracks its live iterators.
package collections;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public class IterableMap {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public final WeakHashMap<MapIterator, Boolean> iterators = new WeakHashMap<>();
}
