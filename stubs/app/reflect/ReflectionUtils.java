// Stand-in for the social SDK's reflection helper: invokes a method with its arguments and a listener proxy.
package app.reflect;

import java.lang.reflect.Method;

public class ReflectionUtils {
    public static Object invokeWithProxy(Class<?> owner, Method method, Object target, Object args, Object proxy) throws Exception {
        return method.invoke(target, args, proxy);
    }
}
