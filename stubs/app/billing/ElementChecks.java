// Stand-in for the library's array checks: the first n elements must not be null.
package app.billing;

public final class ElementChecks {
    public static Object[] requireElements(Object[] array, int n) {
        for (int k = 0; k < n; k++) {
            if (array[k] == null) throw new NullPointerException("at index " + k);
        }
        return array;
    }
}
