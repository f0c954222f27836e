// Stand-in for the Kotlin stdlib's Random, the base class of SynoTix: next bits, next int, next int in [from, until).
package synotix;

public abstract class RandomBase {
    public final int flags;

    public RandomBase(int flags) {
        this.flags = flags;
    }

    public abstract int indexOf(int i);

    public abstract int size();

    public abstract int between(int from, int until);
}
