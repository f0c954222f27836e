// Stand-in for a library lazy provider: builds its value once, on first get().
package deps;

import java.util.concurrent.Callable;

public class LazyValue {
    public final Callable<Object> factory;
    public Object value;

    public LazyValue(Callable<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() throws Exception {
        if (value == null) {
            value = factory.call();
        }
        return value;
    }
}
