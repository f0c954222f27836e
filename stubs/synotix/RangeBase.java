// Stand-in for the Kotlin stdlib base class of SynoTix: the queries a range answers.
package synotix;

public abstract class RangeBase {
    public final int flags;

    public RangeBase(int flags) {
        this.flags = flags;
    }

    public abstract int indexOf(int i);

    public abstract int size();

    public abstract int between(int from, int until);
}
