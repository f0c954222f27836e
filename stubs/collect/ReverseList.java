// Stand-in for Guava's Lists.ReverseList: a read-only view of delegate in reverse order.
package collect;

import java.util.AbstractList;
import java.util.List;

public class ReverseList extends AbstractList {
    public final List delegate;

    public ReverseList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
