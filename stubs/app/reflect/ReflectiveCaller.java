// Stand-in for the social SDK's billing-client wrapper (second form): builds a call's arguments, or null for none.
package app.reflect;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ReflectiveCaller {
    public Class<?> proxyInterface;
    public Class<?> target;
    public Method method;
    public Object instance;

    public Object invoke(RequestData request, ArrayList<?> items) {
        return items;
    }

    public Object resolveTarget() {
        return instance;
    }
}
