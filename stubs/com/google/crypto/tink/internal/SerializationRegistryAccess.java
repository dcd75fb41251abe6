// Accessor in tink's own package for what a merged copy of the serialization registry builder reaches: the registry's private maps and its private index keys.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.util.Bytes;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

public final class SerializationRegistryAccess {
    private SerializationRegistryAccess() {
    }

    public static Map<?, ?> map(SerializationRegistry registry, String name) {
        try {
            Field field = SerializationRegistry.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Map<?, ?>) field.get(registry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object parserIndex(Class<?> serializationClass, Bytes objectIdentifier) {
        return index("SerializationRegistry$ParserIndex", new Class<?>[] {Class.class, Bytes.class}, serializationClass, objectIdentifier);
    }

    public static Object serializerIndex(Class<?> objectClass, Class<?> serializationClass) {
        return index("SerializationRegistry$SerializerIndex", new Class<?>[] {Class.class, Class.class}, objectClass, serializationClass);
    }

    private static Object index(String name, Class<?>[] types, Object first, Object second) {
        try {
            Constructor<?> constructor = Class.forName("com.google.crypto.tink.internal." + name).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(first, second);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
