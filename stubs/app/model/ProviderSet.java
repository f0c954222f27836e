// Stand-in for UMP's form provider set; sink receives merged changes.
package app.model;

public class ProviderSet {
    public final Object[] providers;
    public Object sink;

    public ProviderSet(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.providers = new Object[]{a, b, c, d, e, f};
    }
}
