// Stand-in for Guava's Lists.RandomAccessReverseList: the reverse view of a random-access list.
package collect;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessListWrapper extends UnmodifiableListWrapper implements RandomAccess {
    public RandomAccessListWrapper(List delegate) {
        super(delegate);
    }
}
