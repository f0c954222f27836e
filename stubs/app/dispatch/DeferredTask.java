// Stand-in for library runnables under one name: kind 11 destroys an unused gRPC shared value, kind 12 closes the next cascading menu.
package app.dispatch;

import bridge.CachedInstance;
import bridge.ResourceCache;
import bridge.SharedResource;
import menus.ShowingMenu;

public class DeferredTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DeferredTask(Object first, Object second, Object third, Object fourth, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 12 only closes the next menu; the AndroidX cascading popup also raises its
        // close-immediately flag around the close and then opens the hovered item's submenu.
        if (kind == 11) {
            ResourceCache pool = (ResourceCache) first;
            CachedInstance instance = (CachedInstance) second;
            SharedResource key = (SharedResource) third;
            synchronized (pool) {
                if (instance.refCount == 0) {
                    try {
                        key.close(fourth);
                    } finally {
                        pool.instances.remove(key);
                        if (pool.instances.isEmpty()) {
                            pool.destroyer.shutdown();
                            pool.destroyer = null;
                        }
                    }
                }
            }
        } else if (kind == 12 && second != null) {
            ((ShowingMenu) second).menu.close();
        }
    }
}
