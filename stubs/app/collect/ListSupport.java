// Stand-in for Guava's ImmutableList factories and builder.
package app.collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Null items pass here, whereas Guava's ImmutableList throws NullPointerException on them.
 */
public final class ListSupport {
    public static List<Object> singleton(Object item) {
        return Collections.singletonList(item);
    }

    public static List<Object> fromArray(Object[] items, int n) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(items, n)));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        final List<Object> items = new ArrayList<>();

        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        public List<Object> build() {
            return Collections.unmodifiableList(new ArrayList<>(items));
        }
    }
}
