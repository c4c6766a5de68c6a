// Stand-in for the flyer SDK's HelperManager: one shared instance of each helper, made on first request.
package com.fenrolor.injectablehelper;

import java.util.HashMap;
import java.util.Map;

public final class HelperManager {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private HelperManager() {
    }

    public static synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create helper " + type.getName(), e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
