// Stand-in for a library value wrapper: gives the wrapped value.
package holder;

public interface ValueHolder {
    Object getWrappedValue();
}
