// Stand-in for Guava's Lists.RandomAccessReverseList: the reverse view of a random-access list.
package collect;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessReverseList extends ReverseList implements RandomAccess {
    public RandomAccessReverseList(List delegate) {
        super(delegate);
    }
}
