// Stand-in for FirebaseApp: the default app, which gives its components by class.
package app.services;

import java.util.HashMap;

public class ServiceRegistry {
    static final ServiceRegistry instance = new ServiceRegistry();
    final HashMap<Class, Object> services = new HashMap<>();

    public static ServiceRegistry getInstance() {
        return instance;
    }

    public synchronized Object getService(Class type) {
        Object service = services.get(type);
        // Makes and caches any class with a public no-argument constructor, while FirebaseApp
        // gives only components registered with it.
        if (service == null) {
            try {
                service = type.getConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
            services.put(type, service);
        }
        return service;
    }

    public Object get(Class type) {
        return getService(type);
    }
}
