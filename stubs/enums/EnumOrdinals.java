// Stand-in for the Kotlin enum-entries helper: the ordinals 1..count of a small enum.
package enums;

public class EnumOrdinals {
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
