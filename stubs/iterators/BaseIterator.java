// Stand-in for the library's read-only iterator base: remove is not supported.
package iterators;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
    public final int kind;

    public BaseIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
