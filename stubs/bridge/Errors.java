// Stand-in for the library's exception helpers: each call throws the exception it names.
package bridge;

import java.util.NoSuchElementException;

public final class Errors {
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
