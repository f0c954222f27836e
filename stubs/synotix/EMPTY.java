// Stand-in for the Kotlin stdlib's platform random source that SynoTix delegates to: hands each call on to kotlin.random.Random.Default.
package synotix;

import kotlin.random.Random;

public final class EMPTY {
    public static int indexOf(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }

    public static int size() {
        return Random.Default.nextInt();
    }

    public static int between(int from, int until) {
        return Random.Default.nextInt(from, until);
    }
}
