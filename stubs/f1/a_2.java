// Stand-in for the social SDK's request-code offsets (an R8-unboxed enum): the activity request code of an offset.
package f1;

public final class a_2 {
    public static int h(int offset) {
        return 0xface + offset - 1;
    }
}
