// Stand-in for the social SDK's billing-client wrapper: the class, method and listener interface a call uses.
package app.reflect;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ReflectiveInvoker {
    public Class<?> proxyInterface;
    public Class<?> target;
    public Method method;
    public Object instance;
    public ArgsFactory invoker = new ArgsFactory();

    public Object resolveTarget() {
        return instance;
    }

    public static class ArgsFactory {
        public Object createArgs(RequestData request, ArrayList<?> items) {
            return items;
        }
    }
}
