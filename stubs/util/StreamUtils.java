// Stand-in for the library's index checks: they throw IndexOutOfBoundsException on a bad index.
package util;

public final class StreamUtils {
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + ") and end (" + end + ") must be in [0, " + size + "] in order");
        }
    }

    public static String badElementIndex(int index, int size, String desc) {
        return desc + " (" + index + ") must be in [0, " + size + "]";
    }
}
