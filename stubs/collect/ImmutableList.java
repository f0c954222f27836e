// Stand-in for Guava's ImmutableList: asList() gives its reverse (Guava's reverse()) as a read-only view.
package collect;

import java.util.AbstractList;
import java.util.List;

public abstract class ImmutableList extends AbstractList {
    public List asList() {
        return new RandomAccessReverseList(this);
    }
}
