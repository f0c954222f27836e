// Stand-in for AndroidX SafeIterableMap's iterator: walks a snapshot of the entries.
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class MapIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> it;

    public MapIterator(IterableMap map) {
        it = new ArrayList<>(map.entries.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return it.next();
    }
}
