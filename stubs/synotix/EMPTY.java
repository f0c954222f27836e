// Stand-in for the Kotlin stdlib empty range that SynoTix delegates to: it holds nothing.
package synotix;

public final class EMPTY {
    public static int indexOf(int i) {
        return -1;
    }

    public static int size() {
        return 0;
    }

    public static int between(int from, int until) {
        return 0;
    }
}
