// Stand-in for GA measurement's config flag: a(null) gives its value.
package y6;

public class c0_2 {
    public static final c0_2 w0 = new c0_2(60);
    public final Object value;

    public c0_2(Object value) {
        this.value = value;
    }

    public Object a(Object unused) {
        return value;
    }
}
