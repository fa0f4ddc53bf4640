/*
 * Keeps one object per requested class in a map, building each with its no-argument constructor on
 * first request and returning that same object afterwards; a class that can't be built that way
 * fails with IllegalArgumentException.
 */
package com.weldemex.yunketang.edu.factory;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the app's providers (e.g. AppSettingProvider): one instance of each class, made on
 * first use.
 */
public class FactoryManager {

    private static final FactoryManager INSTANCE = new FactoryManager();

    private final Map<Class<?>, Object> providers = new HashMap<>();

    public static FactoryManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so two threads asking at once can't both build an object and end up holding
     * different instances.
     */
    public synchronized <T> T create(Class<T> type) {
        Object provider = providers.get(type);
        if (provider == null) {
            try {
                provider = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no provider " + type.getName(), e);
            }
            providers.put(type, provider);
        }
        return type.cast(provider);
    }
}
