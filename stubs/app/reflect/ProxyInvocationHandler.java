// Stand-in for the social SDK's billing listener proxy handler: any call on the proxy runs the callback.
package app.reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyInvocationHandler implements InvocationHandler {
    public final Object owner;
    public final Object callback;
    public final int mode;

    public ProxyInvocationHandler(Object owner, Object callback, int mode) {
        this.owner = owner;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        Object r = mode == 0 ? callback : ((Object[]) callback)[0];
        if (r instanceof Runnable) ((Runnable) r).run();
        return null;
    }
}
