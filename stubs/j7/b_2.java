// Stand-in for Guava's Preconditions: null checks that throw NullPointerException with a message.
package j7;

public final class b_2 {
    public static Object i(Object reference, Object arg, String template) {
        if (reference == null) {
            throw new NullPointerException(template.replace("%s", String.valueOf(arg)));
        }
        return reference;
    }

    public static com.google.android.gms.common.api.internal.y x(Object self) {
        return new com.google.android.gms.common.api.internal.y(self.getClass().getSimpleName());
    }

    public static Object j(Object reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
